package com.calnenex.videoplayerapp.downloader.adservice.service;

/**
 * Ends the splash after an AdMob interstitial. Both paths drop AdsManager.interstitialAd and clear
 * isAdShowing before calling onComplete.
 */
public class SplashInterstitialCallback extends k4.d_2 {

    public final SplashSingleInstance.SplashCallback callback;
    public final SplashActivity2 activity;

    public SplashInterstitialCallback(SplashSingleInstance.SplashCallback callback, SplashActivity2 activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void a() {
        AdsManager.interstitialAd = null;
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        callback.onComplete();
        // Only this path preloads a GG interstitial, and only after onComplete has returned.
        AdsManager.preloadGgInterstitial(activity.getApplicationContext());
    }

    @Override
    public void c(k4.a_2 error) {
        AdsManager.interstitialAd = null;
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        callback.onComplete();
    }

    @Override
    public void f() {
        // no-op
    }
}
