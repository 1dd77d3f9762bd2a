/*
 * Reacts to a GreedyGame interstitial during the splash flow. A successful load sets
 * AppOpenManager.isAdShowing, shows the ad on the activity and moves ggInterstitialIndex to the
 * next unit. Load failure, show failure and close all end the same way: the loading view is
 * hidden, activityIndex advances modulo settings.activityCount, and the splash callback finishes.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import com.greedygame.core.models.general.AdErrors;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;

import com.greedygame.core.interstitial.general.GGInterstitialAd;

import strings.StringDecoder;

public class GgInterstitialListener implements GGInterstitialEventsListener {

    public final GGInterstitialAd interstitial;
    public final SplashActivity2 activity;
    public final SplashSingleInstance.SplashAdCallback callback;

    public GgInterstitialListener(GGInterstitialAd interstitial, SplashActivity2 activity, SplashSingleInstance.SplashAdCallback callback) {
        this.interstitial = interstitial;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdLoadFailed(AdErrors event) {
        StringDecoder.decode(-495318333208L);
        StringDecoder.decode(-542562973464L);
        event.name();
        SplashActivity2.hideLoading();
        AdsManager.activityIndex++;
        // activityCount must be above zero; with a count of 3, index 2 wraps to 0.
        AdsManager.activityIndex    %= AdsManager.settings.activityCount;
        callback.onFinished();
    }

    @Override
    public void onAdLoaded() {
        // The flag is set before show and cleared in onAdShowFailed and onAdClosed. A load failure
        // never sets it.
        AppOpenManager.isAdShowing = true;
        interstitial.show(activity);
        AdsManager.ggInterstitialIndex++;
        // With 2 units, index 1 becomes 2 and then wraps to 0.
        AdsManager.ggInterstitialIndex    %= AdsManager.settings.gg.interstitialAd.size();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdShowFailed() {
        AppOpenManager.isAdShowing = false;
        StringDecoder.decode(-362174347032L);
        StringDecoder.decode(-409418987288L);
        SplashActivity2.hideLoading();
        AdsManager.activityIndex++;
        AdsManager.activityIndex    %= AdsManager.settings.activityCount;
        callback.onFinished();
    }

    @Override
    public void onAdClosed() {
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        AdsManager.activityIndex++;
        AdsManager.activityIndex    %= AdsManager.settings.activityCount;
        callback.onFinished();
    }
}
