package ads.callbacks;

import com.greedygame.core.models.general.AdErrors;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;

import android.content.Intent;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.AppOpenManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

/**
 * Continues to the given intent from the ad event callbacks.
 */
public class AdEventIntentLauncher implements GGInterstitialEventsListener {

    public final SplashActivity2 activity;
    public final Intent intent;

    @Override
    public void onAdLoadFailed(AdErrors event) {
        // a(AdErrors) launches without resetting AppOpenManager.isAdShowing.
        SplashActivity2.hideLoading();
        activity.startActivity(intent);

    }

    @Override
    public void onAdLoaded() {
    }


    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {
        // The flag is reset before launching so the next screen is not treated as covered by an
        // ad.
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();

        activity.startActivity(intent);

        // Only onAdClosed starts the ad delay; onAdShowFailed launches without it.
        AdsManager.startAdDelay(activity.getApplicationContext());
    }

    @Override
    public void onAdShowFailed() {
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();

        activity.startActivity(intent);

    }
    public AdEventIntentLauncher(SplashActivity2 activity,Intent intent) {
        this.activity = activity;
        this.intent=intent;
    }

}
