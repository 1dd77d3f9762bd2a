package com.calnenex.videoplayerapp.downloader.adservice.service;

import com.greedygame.core.models.general.AdErrors;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;

import com.greedygame.core.interstitial.general.GGInterstitialAd;

import strings.StringDecoder;

/**
 * Handles one GG interstitial on the splash. Every ending path hides loading, advances
 * activityIndex and calls onFinished.
 */
public class SplashGGLoadCallback implements GGInterstitialEventsListener {

    public final GGInterstitialAd ad;
    public final SplashActivity2 activity;
    public final SplashSingleInstance.SplashAdCallback callback;

    public SplashGGLoadCallback(GGInterstitialAd ad, SplashActivity2 activity, SplashSingleInstance.SplashAdCallback callback) {
        this.ad = ad;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdLoadFailed(AdErrors adEvent) {
        StringDecoder.decode(-856095586072L);
        StringDecoder.decode(-903340226328L);
        adEvent.name();
        SplashActivity2.hideLoading();
        // activityCount must be above zero. The index wraps, so with a count of 4, index 3 becomes
        // 0.
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        callback.onFinished();
    }

    @Override
    public void onAdOpened() {
        // no-op
    }

    @Override
    public void onAdLoaded() {
        // The flag is set before ad.show(activity) runs, so it is already true during that call.
        AppOpenManager.isAdShowing = true;
        ad.show(activity);
        // ggInterstitialIndex cycles over gg.interstitialAd. The list must not be empty.
        AdsManager.ggInterstitialIndex = (AdsManager.ggInterstitialIndex + 1) % AdsManager.settings.gg.interstitialAd.size();
    }

    @Override
    public void onAdShowFailed() {
        StringDecoder.decode(-722951599896L);
        StringDecoder.decode(-770196240152L);
        // onAdShowFailed and onAdClosed clear isAdShowing. onAdLoadFailed leaves it as it was.
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        callback.onFinished();
    }

    @Override
    public void onAdClosed() {
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        callback.onFinished();
    }
}
