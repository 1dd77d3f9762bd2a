package com.calnenex.videoplayerapp.downloader.adservice.service;

import com.greedygame.core.models.general.AdErrors;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;

/**
 * Ends the splash for a GG ad. A load failure, a show failure and a close each hide loading and
 * call onFinished. A load failure leaves isAdShowing untouched.
 */
public class SplashGGEventCallback implements GGInterstitialEventsListener {

    public final SplashSingleInstance.SplashAdCallback callback;
    public final SplashActivity2 activity;

    public SplashGGEventCallback(SplashSingleInstance.SplashAdCallback callback, SplashActivity2 activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdLoadFailed(AdErrors adEvent) {
        SplashActivity2.hideLoading();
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
        SplashActivity2.hideLoading();
        callback.onFinished();
    }

    @Override
    public void onAdClosed() {
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        callback.onFinished();
        // The preload follows onFinished and runs only on this path.
        AdsManager.preloadGgInterstitial(activity.getApplicationContext());
    }
}
