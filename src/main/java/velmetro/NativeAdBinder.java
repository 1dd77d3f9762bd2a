/*
 * Base for native ad screens from the MoPub library, built around either a static or a video
 * native ad, plus the host's activity and a click handler bound to it. Subclasses supply show.
 * loadPrivacyIcon fills a privacy icon view from the ad's cached icon image and makes a click on
 * it open the ad's privacy click-through URL.
 */
package velmetro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.greedygame.core.GreedyGameAds;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.nativeads.StaticNativeAd;
import com.mopub.nativeads.VideoNativeAd;

import ad.mediation.AdBinding;
import ad.mediation.MediatedAd;
import ad.mediation.MediatedAdScreen;

public abstract class NativeAdBinder extends AdBinding {
    public StaticNativeAd staticAd;
    public VideoNativeAd videoAd;
    // 2 for a static native ad, 1 for a video native ad
    public int adType;
    public Activity activity;
    public NativeClickHandler clickHandler;

    public NativeAdBinder(MediatedAdScreen manager, MediatedAd<?> item, StaticNativeAd staticAd) {
        super(manager, item);
        this.staticAd = staticAd;
        this.adType = 2;
        // The activity is taken from the manager's host once, and the click handler is created for
        // that activity.
        activity = manager.getHost().getActivity();
        this.clickHandler = new NativeClickHandler(activity);
    }

    public NativeAdBinder(MediatedAdScreen manager, MediatedAd<?> item, VideoNativeAd videoAd) {
        super(manager, item);
        this.videoAd = videoAd;
        this.adType = 1;
        activity = manager.getHost().getActivity();
        this.clickHandler = new NativeClickHandler(activity);
    }


    @Override
    public abstract void show();

    public final void loadPrivacyIcon(final ImageView view) {
        String imageUrl = "";
        // An adType of 2 reads the static ad, and any other value reads the video ad; a missing ad
        // or a null URL leaves the empty string.
        if(adType == 2) {
            if(staticAd != null) {
                imageUrl = staticAd.getPrivacyInformationIconImageUrl();
                if(imageUrl == null) {
                    imageUrl = "";
                }
            }
        } else {
            if(videoAd != null) {
                imageUrl = videoAd.getPrivacyInformationIconImageUrl();
                if(imageUrl == null) {
                    imageUrl = "";
                }
            }
        }
        String clickUrl = "";
        if(this.adType == 2) {
            if(this.staticAd != null) {
                clickUrl = this.staticAd.getPrivacyInformationIconClickThroughUrl();
                if(clickUrl == null) {
                    clickUrl = "";
                }
            }
        } else {
            if(this.videoAd != null) {
                clickUrl = this.videoAd.getPrivacyInformationIconClickThroughUrl();
                if(clickUrl == null) {
                    clickUrl = "";
                }
            }
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        GreedyGameAds greedygameInstance = GreedyGameAds.INSTANCE;

        // The icon is decoded from the local file that the ad library's asset manager maps the
        // image URL to, so nothing is fetched over the network here.
        Bitmap privacyIconBmp = BitmapFactory.decodeFile(String.valueOf(greedygameInstance == null ? null : greedygameInstance.getCore().getAssetManager().getCachedPath(imageUrl)), opts);
        // When the file decodes, the bitmap is shown and a click opens the privacy URL through
        // ClickThroughListener; otherwise the view is set to GONE so it takes no layout space.
        if (privacyIconBmp != null) {
            view.setImageBitmap(privacyIconBmp);
            view.setOnClickListener(new ClickThroughListener(clickUrl, this));
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
