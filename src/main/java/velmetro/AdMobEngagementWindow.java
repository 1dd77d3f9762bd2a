/*
 * Engagement window for a native ad from the Google Mobile Ads library that picks its layout by
 * screen orientation.
 */
package velmetro;

import android.app.Activity;

import com.calnenex.videoplayerapp.downloader.R;
import com.google.android.gms.ads.nativead.NativeAd;

import ad.mediation.MediatedAd;
import ad.mediation.MediatedAdScreen;
import util.ScreenUtils;

public final class AdMobEngagementWindow extends AdEngagementBase {
    @Override
    public void show() {
        Activity activity;
        int contentViewLayoutId;
        // Landscape screens get the landscape layout, and every other orientation gets the
        // gradient wrap layout.
        if (ScreenUtils.isLandscape(this.activity)) {
            activity = this.activity;
            contentViewLayoutId = R.layout.engagement_window_landscape_admob;
        } else {
            activity = this.activity;
            contentViewLayoutId = R.layout.engagement_window_gradient_wrap_admob;
        }
        // The content view is set before super.show() so that the base show works on the layout
        // chosen here.
        activity.setContentView(contentViewLayoutId);
        super.show();
    }

    public AdMobEngagementWindow(MediatedAdScreen manager, MediatedAd<?> ad, NativeAd adView) {
        super(manager, ad, adView);
    }
}
