package com.calnenex.videoplayerapp.downloader.adservice.service;

import com.greedygame.core.interstitial.general.GGInterstitialAd;

import strings.StringDecoder;

/**
 * Handles one GG interstitial on the splash. Every ending path hides loading, advances
 * activityIndex and calls onComplete.
 */
public class SplashGGLoadCallback implements ka.a_2 {

    public final GGInterstitialAd ad;
    public final SplashActivity2 activity;
    public final SplashSingleInstance.SplashCallback callback;

    public SplashGGLoadCallback(GGInterstitialAd ad, SplashActivity2 activity, SplashSingleInstance.SplashCallback callback) {
        this.ad = ad;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void a(ma.a_2 adEvent) {
        StringDecoder.decode(-856095586072L);
        StringDecoder.decode(-903340226328L);
        adEvent.name();
        SplashActivity2.hideLoading();
        // activityCount must be above zero. The index wraps, so with a count of 4, index 3 becomes
        // 0.
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        callback.onComplete();
    }

    @Override
    public void d() {
        // no-op
    }

    @Override
    public void e() {
        // The flag is set before ad.c(activity) runs, so it is already true during that call.
        AppOpenManager.isAdShowing = true;
        ad.c(activity);
        // ggInterstitialIndex cycles over gg.interstitialAd. The list must not be empty.
        AdsManager.ggInterstitialIndex = (AdsManager.ggInterstitialIndex + 1) % AdsManager.settings.gg.interstitialAd.size();
    }

    @Override
    public void h() {
        StringDecoder.decode(-722951599896L);
        StringDecoder.decode(-770196240152L);
        // h() and c() clear isAdShowing. a() leaves it as it was.
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        callback.onComplete();
    }

    @Override
    public void c() {
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        callback.onComplete();
    }
}
