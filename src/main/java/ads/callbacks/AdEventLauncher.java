package ads.callbacks;

import android.content.Intent;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.AppOpenManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

/**
 * Continues to the given intent from the ad event callbacks.
 */
public class AdEventLauncher implements ka.a_2 {

    public final SplashActivity2 activity;
    public final Intent intent;

    @Override
    public void a(ma.a_2 event) {
        // a(ma.a_2) launches without resetting AppOpenManager.isAdShowing.
        SplashActivity2.hideLoading();
        activity.startActivity(intent);

    }

    @Override
    public void e() {
    }


    @Override
    public void d() {

    }

    @Override
    public void c() {
        // The flag is reset before launching so the next screen is not treated as covered by an
        // ad.
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();

            activity.startActivity(intent);

            // Only c() starts the ad delay; h() launches without it.
            AdsManager.startAdDelay(activity.getApplicationContext());
    }

    @Override
    public void h() {
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();

        activity.startActivity(intent);

    }
    public AdEventLauncher(SplashActivity2 activity,Intent intent) {
        this.activity = activity;
        this.intent=intent;
    }

}
