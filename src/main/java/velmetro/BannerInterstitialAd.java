/*
 * Full-screen interstitial that shows a banner view from the Google Mobile Ads library. show
 * replaces the activity's content with a template and centers the banner in its container at its
 * own wrapped size. It also wires the template's close button to end the ad through the screen's
 * host.
 */
package velmetro;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.uii.CloseImageView;
import com.calnenex.videoplayerapp.downloader.R;

import helpers.ViewHelper;
import ad.mediation.AdBinding;
import ad.mediation.MediatedAd;
import ad.mediation.MediatedAdScreen;

public final class BannerInterstitialAd extends AdBinding {
    public final Activity activity;
    public final AdView ad;
    public final MediatedAdScreen manager;

    public BannerInterstitialAd(MediatedAdScreen manager, MediatedAd<?> item, Ad ad, AdView finisher) {
        super(manager, item);
        this.manager = manager;
        this.ad = finisher;
        // The activity is read from the screen's host after the base constructor has run, and it
        // stays fixed for the life of this object.
        this.activity = screen.getHost().getActivity();

    }

    @Override
    public void show() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View contentView = inflater.inflate(R.layout.banner_interstitial_template, null, false);
        activity.setContentView(contentView);
        // The container and the close button are looked up only after setContentView, because they
        // live in the template just inflated.
        FrameLayout bannerAdContainer = activity.findViewById(R.id.bannerAdContainer);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity= Gravity.CENTER;
        ViewHelper.addView(ad, bannerAdContainer, layoutParams);
        CloseImageView close = activity.findViewById(R.id.unifiedClose);
        // Kind 0 makes the close listener treat this object as a banner interstitial and call
        // finishAd on its manager's host.
        close.setOnClickListener(new CloseClickListener(this, 0));
    }

}
