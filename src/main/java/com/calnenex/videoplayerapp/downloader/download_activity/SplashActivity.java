/*
 * Launch screen. onCreate reads and increments a launch counter in the preferences, and the ad
 * hooks inherited from SplashActivity2 decide what follows. onAdsSkipped opens StartOneActivity
 * while the counter is below startScreenRepeatCount and start screens exist, otherwise
 * MainActivity. Either screen is started directly when the app-open ad applies, or through
 * launchWithAd otherwise. onAdsReady stays on this screen and shows a retry snackbar.
 */
package com.calnenex.videoplayerapp.downloader.download_activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.extras.StartOneActivity;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.MainActivity;

import app.adview.AdClickDispatcher;

public class SplashActivity extends SplashActivity2 {
    @Override
    public void onAdsReady() {
        // Shows the message instead of moving to another screen.
        showSnackbar("Cannot connect to Server!");
    }

    @Override
    public void onAdsSkipped() {
        // For example, with startScreenRepeatCount 2, launch counts 0 and 1 show the start screens
        // and from the third launch on MainActivity opens.
        boolean startScreenShow = AdsManager.settings.startScreenRepeatCount.intValue() > AdsManager.launchCount;
        boolean hasStartScreens = !AdsManager.settings.startScreens.isEmpty();

        if (startScreenShow && hasStartScreens) {

            // When the app-open ad applies, the next screen starts directly; otherwise it goes
            // through launchWithAd.
            if (AdsManager.shouldShowAppOpen()) {
                startActivity(new Intent(SplashActivity.this, StartOneActivity.class));
            } else {
                launchWithAd(new Intent(SplashActivity.this, StartOneActivity.class));
            }
        } else {
            if (AdsManager.shouldShowAppOpen()) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            } else {
                launchWithAd(new Intent(SplashActivity.this, MainActivity.class));
            }

        }
    }

    public final void showSnackbar(String str) {
        // The message stays until Retry is pressed.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.splashContainer), str, Snackbar.LENGTH_INDEFINITE);
        // A press of Retry is handled by AdClickDispatcher, given this activity and the value 3.
        snackbar.setAction("Retry", new AdClickDispatcher(SplashActivity.this, 3));
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(Color.RED);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.YELLOW);
        snackbar.show();
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and those below it in the same task, so back leaves
        // the app instead of going to an earlier screen.
        finishAffinity();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the app-open state is reset before the parent's own setup
        // begins.
        AdsManager.resetAppOpenState(this);
        super.onCreate(savedInstanceState);
        // launchCount is the number of earlier launches, kept in the app's preferences.
        AdsManager.launchCount = prefs.prefs.getInt("launch_count", 0);
        // apply writes in the background. The next launch reads the stored value plus one, while
        // launchCount keeps the earlier value: a first launch reads 0 and stores 1.
        prefs.prefs.edit().putInt("launch_count", AdsManager.launchCount + 1).apply();
        setContentView(R.layout.activity_splash_screen);
    }
}
