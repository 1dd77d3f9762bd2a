/*
 * Fills a container with a freshly loaded native ad. The small native layout is inflated against
 * the container, filled with the ad's assets by AdsManager, and then put in place of whatever the
 * container held.
 */
package listeners;

import android.view.ViewGroup;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a loaded native ad in the small layout inside the container.
 */
public final class NativeGroupLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final SplashActivity2 activity;
    public final ViewGroup container;

    public NativeGroupLoadedListener(SplashActivity2 activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // attachToRoot is false, so the view takes the container's layout params but is added only
        // after it has been filled.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_small, container, false);
        AdsManager.populateNativeAdView(ad, adView);
        // Clearing first keeps a single ad in the container when a later load replaces an earlier
        // one.
        container.removeAllViews();
        container.addView(adView);
    }
}
