package com.calnenex.videoplayerapp.downloader.adservice.service;

/**
 * Unlike SplashInterstitialCallback, this advances activityIndex and never hides loading.
 */
public class SplashAdMobDismissCallback extends k4.d_2 {

    public final SplashSingleInstance.SplashCallback callback;

    public SplashAdMobDismissCallback(SplashSingleInstance.SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        AppOpenManager.isAdShowing = false;
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        AdsManager.interstitialAd = null;
        callback.onComplete();
    }

    @Override
    public void c(k4.a_2 adError) {
        AppOpenManager.isAdShowing = false;
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        callback.onComplete();
        // interstitialAd is cleared after onComplete here, the reverse of a(). Code inside
        // onComplete still sees the old ad.
        AdsManager.interstitialAd = null;
    }

    @Override
    public void f() {
        // no-op
    }
}
