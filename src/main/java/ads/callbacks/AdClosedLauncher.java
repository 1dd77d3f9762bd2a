package ads.callbacks;

import android.content.Intent;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.AppOpenManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

import k4.a_2;
import k4.d_2;

/**
 * Leaves the splash screen for the given intent once the interstitial callback fires, whichever
 * way it ends.
 */
public class AdClosedLauncher extends d_2 {


    public final SplashActivity2 activity;
    public final Intent intent;


    @Override
    public void a() {
        // Cleared so the consumed ad is never shown a second time.
        AdsManager.interstitialAd = null;
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        activity.startActivity(intent);
        // Only a() starts the ad delay; c(a_2) launches the same intent without it.
        AdsManager.startAdDelay(activity.getApplicationContext());
    }

    @Override
    public void c(a_2 error) {
        AdsManager.interstitialAd = null;
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();

        activity.startActivity(intent);

    }

    @Override
    public void f() {

    }

    public AdClosedLauncher(SplashActivity2 splashActivity,Intent intent) {
        super();
        this.activity = splashActivity;
        this.intent=intent;
    }
}
