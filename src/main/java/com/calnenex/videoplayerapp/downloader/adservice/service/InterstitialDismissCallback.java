/*
 * Ends the splash step after an AdMob interstitial is dismissed or fails to show. It clears
 * AppOpenManager.isAdShowing and calls the finish callback held by the SplashAdLoadCallback that
 * attached it. Unlike SplashFullScreenCallback, it neither hides the loading view nor advances
 * activityIndex.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialDismissCallback extends FullScreenContentCallback {

    public final SplashAdLoadCallback adCallback;

    public InterstitialDismissCallback(SplashAdLoadCallback adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.isAdShowing = false;
        adCallback.splashCallback.onFinished();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenManager.isAdShowing = false;
        adCallback.splashCallback.onFinished();
    }
}
