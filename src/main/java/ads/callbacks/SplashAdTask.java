/*
 * Runnable that shows the shared interstitial over the splash activity and sends its full-screen
 * events to a SplashInterstitialCallback that carries the splash callback.
 */
package ads.callbacks;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.AppOpenManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashInterstitialCallback;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashSingleInstance;

public final class SplashAdTask implements Runnable {
    public final SplashActivity2 service;
    public final SplashSingleInstance.SplashAdCallback splashInstance;

    public SplashAdTask(SplashActivity2 service, SplashSingleInstance.SplashAdCallback splashInstance) {
        this.service = service;
        this.splashInstance = splashInstance;
    }

    @Override
    public final void run() {
        // Mirrors AdShowTask, but hands dismissal to SplashInterstitialCallback with the splash
        // callback. The flag is set before show, and AdsManager.interstitialAd must be non-null.
        AppOpenManager.isAdShowing = true;
        AdsManager.interstitialAd.show(service);
        // The setter replaces any callback that an earlier task installed on the same interstitial
        // object.
        AdsManager.interstitialAd.setFullScreenContentCallback(new SplashInterstitialCallback(splashInstance, service));
    }
}
