/*
 * Load callback for a splash AdMob interstitial. A loaded ad is shown at once on the splash
 * activity, marked as showing through AppOpenManager.isAdShowing, and the rotation over
 * adMob.interstitialAd advances. A failed load hides the loading view, advances activityIndex and
 * hands control back through onFinished.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import strings.StringDecoder;

/**
 * I am responsible for handling the loading of a AdMob Interstitial.
 */
public class SplashAdMobCallback extends InterstitialAdLoadCallback {

    public final SplashActivity2 activity;
    public final SplashSingleInstance.SplashAdCallback callback;

    public SplashAdMobCallback(SplashActivity2 activity, SplashSingleInstance.SplashAdCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd loaded) {
        InterstitialAd item = (InterstitialAd) loaded;
        item.show(activity);
        AppOpenManager.isAdShowing = true;
        AdsManager.interstitialIndex = (AdsManager.interstitialIndex + 1) % AdsManager.settings.adMob.interstitialAd.size();
        // Here the full-screen callback is attached after show has been called, the reverse of the
        // order in the app-open path.
        item.setFullScreenContentCallback(new SplashFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        StringDecoder.decode(-675706959640L);
        String message = adError.getMessage();
        SplashActivity2.hideLoading();
        // activityIndex wraps at settings.activityCount, so with a count of 3 it runs 0, 1, 2, 0.
        // A count of 0 makes the modulo throw.
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        callback.onFinished();
    }
}
