/*
 * Rotates AdsManager.splashAdCount through the configured AdMob banner list after each successful
 * load, so with 3 banner IDs index 2 wraps to 0, while failures leave it unchanged.
 */
package ads.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;


public class AdMobBannerRotator extends AdListener {

    @Override
    public void onAdLoaded() {
        AdsManager.splashAdCount = (AdsManager.splashAdCount + 1) % AdsManager.settings.adMob.bannerAd.size();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
