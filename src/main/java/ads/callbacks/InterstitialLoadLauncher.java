package ads.callbacks;

import android.content.Intent;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.AppOpenManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

import a5.b_2;
import k4.k_2;

public class InterstitialLoadLauncher extends b_2 {
    public final SplashActivity2 activity;
    public final Intent intent;

    @Override
    public void e(Object data) {
        // The loaded object is expected to be a t4.a_2. Any other type throws ClassCastException.
        t4.a_2 loader = (t4.a_2) data;
        loader.d(activity);
        // Set before registering the callback. InterstitialLauncher clears it again on either
        // outcome.
        AppOpenManager.isAdShowing = true;
        // Rotates the unit for the next load, wrapping at the list size.
        AdsManager.interstitialIndex = (AdsManager.interstitialIndex + 1) % AdsManager.settings.adMob.interstitialAd.size();
        loader.b(new InterstitialLauncher(InterstitialLoadLauncher.this));
    }

    @Override
    public void b(k_2 data) {
        g6.x_2.n(-1375786628888L);
        String error = data.b;
        // On failure the app goes straight to the intent, still advancing activityIndex.
        SplashActivity2.hideLoading();
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount.intValue();
        activity.startActivity(intent);
    }


    public InterstitialLoadLauncher(SplashActivity2 activity,
                                    Intent intent) {
        super();
        this.activity = activity;
        this.intent = intent;
    }
}
