/*
 * Runnable that shows the shared AdsManager.nativeAd in the given ad view. It sizes the container
 * to nativeHeightPercentage percent of the screen height, and afterwards calls
 * AdsManager.loadAdMobNative for the activity.
 */
package ads.callbacks;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

public final class NativeAdSizeTask implements Runnable {
    public final SplashActivity2 service;
    public final ViewGroup container;
    public final NativeAdView adView;

    public NativeAdSizeTask(SplashActivity2 service, ViewGroup container, NativeAdView adView) {
        this.service = service;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public final void run() {
        /**Size the container to the configured share of the screen height.*/
        double desiredHeight = AdsManager.getScreenHeight(service)
                / 100.0F * AdsManager.settings.nativeHeightPercentage;
        // With a screen height of 2000 and a percentage of 30, the height is 2000 / 100 * 30 =
        // 600, and the cast drops any fraction.
        container.getLayoutParams().height = (int) desiredHeight;
        AdsManager.populateNativeAdView(AdsManager.nativeAd, adView);
        container.removeAllViews();
        container.addView(adView);
        AdsManager.loadAdMobNative(service);
    }
}
