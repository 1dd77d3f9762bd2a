package com.calnenex.videoplayerapp.downloader.adservice.service;

import com.greedygame.core.models.general.AdErrors;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;

/**
 * Ends a GG splash ad without hiding loading. Every ending path advances activityIndex before
 * onFinished.
 */
public class SplashGGDismissCallback implements GGInterstitialEventsListener {

    public final SplashSingleInstance.SplashAdCallback callback;

    public SplashGGDismissCallback(SplashSingleInstance.SplashAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoadFailed(AdErrors adEvent) {
        // Advances the index but, unlike onAdShowFailed and onAdClosed, leaves isAdShowing as it was.
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        callback.onFinished();
    }

    @Override
    public void onAdOpened() {
        // no-op
    }

    @Override
    public void onAdLoaded() {
        // no-op
    }

    @Override
    public void onAdShowFailed() {
        AppOpenManager.isAdShowing = false;
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        callback.onFinished();
    }

    @Override
    public void onAdClosed() {
        AppOpenManager.isAdShowing = false;
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        callback.onFinished();
    }
}
