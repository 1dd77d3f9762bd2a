/*
 * Runnable that sets the showing flag, shows the shared AdsManager interstitial on the splash
 * activity and then attaches an AdClosedLauncher carrying the intent for its full-screen events.
 * AdsManager.interstitialAd must be non-null when it runs.
 */
package ads.callbacks;

import android.content.Intent;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.AppOpenManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

public final class AdShowTask implements Runnable {
    public final SplashActivity2 service;
    public final Intent intent;

    public AdShowTask(SplashActivity2 service, Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public final void run() {
        AppOpenManager.isAdShowing = true;
        AdsManager.interstitialAd.show(service);
        AdsManager.interstitialAd.setFullScreenContentCallback(new AdClosedLauncher(service, intent));
    }
}
