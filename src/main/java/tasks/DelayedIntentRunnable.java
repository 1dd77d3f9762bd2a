package tasks;

import android.content.Intent;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.AppOpenManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

import ads.callbacks.AdEventLauncher;

/**
 * Shows the preloaded GreedyGame interstitial after the loader, then starts the target screen.
 * kind tells the posting site apart; launchWithAd is the only one.
 */
public final class DelayedIntentRunnable implements Runnable {
    public final SplashActivity2 activity;
    public final Intent intent;
    public final int kind;

    public DelayedIntentRunnable(SplashActivity2 activity, Intent intent, int kind) {
        this.activity = activity;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdsManager.ggInterstitialAd.setListener(new AdEventLauncher(activity, intent));
        AppOpenManager.isAdShowing = true;
        AdsManager.ggInterstitialAd.show(activity);
        AdsManager.ggInterstitialIndex = (AdsManager.ggInterstitialIndex + 1) % AdsManager.settings.gg.interstitialAd.size();
    }
}
