/*
 * Runnable that shows the preloaded shared GG interstitial on the splash activity. It first
 * installs a SplashGGEventCallback built from the splash callback, so the ad's events reach it,
 * and then sets the showing flag. After the show call it moves the GG interstitial index on,
 * wrapping to zero after the last configured entry. AdsManager.ggInterstitialAd must be non-null
 * when it runs.
 */
package ads.callbacks;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.AppOpenManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashGGEventCallback;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashSingleInstance;

public final class InterstitialTask implements Runnable {
    public final SplashSingleInstance.SplashAdCallback splashInstance;
    public final SplashActivity2 service;

    public InterstitialTask(SplashSingleInstance.SplashAdCallback splashInstance, SplashActivity2 service) {
        this.splashInstance = splashInstance;
        this.service = service;
    }

    @Override
    public final void run() {
        AdsManager.ggInterstitialAd.setListener(new SplashGGEventCallback(splashInstance, service));
        AppOpenManager.isAdShowing = true;
        AdsManager.ggInterstitialAd.show(service);
        /**Advance to the next configured GG interstitial.*/
        int totalLoaded = AdsManager.settings.gg.interstitialAd.size();
        AdsManager.ggInterstitialIndex = (AdsManager.ggInterstitialIndex + 1) % totalLoaded;
    }
}
