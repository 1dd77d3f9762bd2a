package com.calnenex.videoplayerapp.downloader.adservice.service;

import strings.StringDecoder;

/**
 * I am responsible for handling the loading of a AdMob Interstitial.
 */
public class SplashAdMobCallback extends a5.b_2 {

    public final SplashActivity2 activity;
    public final SplashSingleInstance.SplashCallback callback;

    public SplashAdMobCallback(SplashActivity2 activity, SplashSingleInstance.SplashCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Marks an ad as showing, then advances the AdMob interstitial index with wraparound. With 3
     * IDs, index 2 becomes 0. An empty list makes the modulo throw.
     */
    @Override
    public void e(Object loaded) {
        t4.a_2 item = (t4.a_2) loaded;
        item.d(activity);
        AppOpenManager.isAdShowing = true;
        AdsManager.interstitialIndex = (AdsManager.interstitialIndex + 1) % AdsManager.settings.adMob.interstitialAd.size();
        item.b(new SplashFullScreenCallback(this));
    }

    @Override
    public void b(k4.k_2 adError) {
        StringDecoder.decode(-675706959640L);
        String message = adError.b;
        SplashActivity2.hideLoading();
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        callback.onComplete();
    }
}
