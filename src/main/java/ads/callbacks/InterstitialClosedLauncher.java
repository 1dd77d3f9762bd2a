package ads.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.content.Intent;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.AppOpenManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;


/**
 * Leaves the splash screen for the given intent once the interstitial callback fires, whichever
 * way it ends.
 */
public class InterstitialClosedLauncher extends FullScreenContentCallback {

    public final SplashActivity2 activity;
    public final Intent intent;


    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared so the consumed ad is never shown a second time.
        AdsManager.interstitialAd = null;
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        activity.startActivity(intent);
        // Only a dismissal starts the ad delay; a show failure launches the same intent without it.
        AdsManager.startAdDelay(activity.getApplicationContext());
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AdsManager.interstitialAd = null;
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();

        activity.startActivity(intent);

    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    public InterstitialClosedLauncher(SplashActivity2 splashActivity,Intent intent) {
        super();
        this.activity = splashActivity;
        this.intent=intent;
    }
}
