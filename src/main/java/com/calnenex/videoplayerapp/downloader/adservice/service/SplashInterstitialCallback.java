package com.calnenex.videoplayerapp.downloader.adservice.service;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Ends the splash after an AdMob interstitial. Both paths drop AdsManager.interstitialAd and clear
 * isAdShowing before calling onFinished.
 */
public class SplashInterstitialCallback extends FullScreenContentCallback {

    public final SplashSingleInstance.SplashAdCallback callback;
    public final SplashActivity2 activity;

    public SplashInterstitialCallback(SplashSingleInstance.SplashAdCallback callback, SplashActivity2 activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdsManager.interstitialAd = null;
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        callback.onFinished();
        // Only this path preloads a GG interstitial, and only after onFinished has returned.
        AdsManager.preloadGgInterstitial(activity.getApplicationContext());
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AdsManager.interstitialAd = null;
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        callback.onFinished();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // no-op
    }
}
