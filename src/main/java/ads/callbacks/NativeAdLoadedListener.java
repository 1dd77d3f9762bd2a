/*
 * Native ad load listener that renders a loaded ad into a given container using the splash
 * activity's layout inflater. When settings.flashingNative is on, it first sets the container's
 * layout height to the given height. The settings.customNative flag chooses between the custom and
 * the original big native layout. The populated ad view then replaces everything the container
 * held.
 */
package ads.callbacks;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final SplashActivity2 activity;
    public final ViewGroup container;
    public final double height;

    public NativeAdLoadedListener(ViewGroup container, double height, SplashActivity2 activity) {
        this.container = container;
        this.height = height;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        double height = this.height;
        Activity service = this.activity;
        if (AdsManager.settings.flashingNative) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            // The cast truncates the height to whole pixels, so 320.7 becomes 320.
            params.height = (int) height;
        }

        NativeAdView adView =
                (AdsManager.settings.customNative) ? (NativeAdView) service.getLayoutInflater().inflate(R.layout.ad_native_big_custom, container, false) : (NativeAdView) service.getLayoutInflater().inflate(R.layout.ad_native_big_original, container, false);

        AdsManager.populateNativeAdView(ad, adView);
        /**Remove previous views in the container if any.*/
        container.removeAllViews();
        container.addView(adView);
    }
}
