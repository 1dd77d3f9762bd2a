/*
 * Shows a two-step how-to picture chosen by the "POS" extra of the launching intent. A value of 1,
 * or no extra, uses fb_1 then fb_2, 2 uses insta_1 then insta_2, and any other value keeps the
 * image set in the layout. The next button shows the second picture and swaps itself for the
 * got-it button. Close and got-it both go through onBackPressed, which may wait for an ad callback
 * before leaving.
 */
package com.calnenex.videoplayerapp.downloader.download_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashSingleInstance;

public class Activity_Howto extends SplashActivity2 {
    @Override
    public void onBackPressed() {
        // With adOnBack set, back navigation is held until the ad callback reports onFinished;
        // otherwise it runs at once.
        if (AdsManager.settings.adOnBack) {
            launchWithAdCallback(new SplashSingleInstance.SplashAdCallback() {
                @Override
                public void onFinished() {
                    getOnBackPressedDispatcher().onBackPressed();
                }
            });
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howto);
        findViewById(R.id.iv_close).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.iv_gotit).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.iv_next).setOnClickListener(view -> {
            findViewById(R.id.iv_gotit).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_next).setVisibility(View.GONE);
            // POS is read again on each click with a default of 1. Any other value still swaps the
            // buttons but leaves the picture unchanged.
            switch (getIntent().getIntExtra("POS", 1)) {
                case 1:
                    ((ImageView) findViewById(R.id.iv_img)).setImageResource(R.drawable.fb_2);
                    return;
                case 2:
                    ((ImageView) findViewById(R.id.iv_img)).setImageResource(R.drawable.insta_2);
                    return;
                default:
                    return;
            }
        });
        // Picks the first picture from the same POS rule as the next button, so both steps show
        // the same source.
        switch (getIntent().getIntExtra("POS", 1)) {
            case 1:
                ((ImageView) findViewById(R.id.iv_img)).setImageResource(R.drawable.fb_1);
                return;
            case 2:
                ((ImageView) findViewById(R.id.iv_img)).setImageResource(R.drawable.insta_1);
                return;
            default:
                return;
        }
    }
}
