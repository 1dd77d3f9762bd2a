/*
 * Handles the end of an AdMob full-screen splash ad for a SplashAdMobCallback controller.
 * Dismissal and show failure both clear isAdShowing, hide the loading view, advance activityIndex
 * modulo settings.activityCount and call the controller's finish callback. The shown event does
 * nothing.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SplashFullScreenCallback extends FullScreenContentCallback {

    public final SplashAdMobCallback splashController;

    @Override
    public void onAdShowedFullScreenContent() {
    }

    public SplashFullScreenCallback(SplashAdMobCallback controller) {
        this.splashController = controller;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        AdsManager.activityIndex++;
        // activityCount must be nonzero; with a count of 4, index 3 wraps to 0.
        AdsManager.activityIndex    %= AdsManager.settings.activityCount;

        splashController.callback.onFinished();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        AdsManager.activityIndex++;
        AdsManager.activityIndex    %= AdsManager.settings.activityCount;
        splashController.callback.onFinished();
    }
}
