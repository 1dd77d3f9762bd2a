package com.calnenex.videoplayerapp.downloader.adservice.service;

import strings.StringDecoder;

/**
 * Shows a splash interstitial as soon as it loads, or ends the splash on load failure.
 */
public class SplashAdLoadCallback extends a5.b_2 {

    public final SplashSingleInstance.SplashAdCallback splashCallback;
    public final SplashActivity2 activity;

    public SplashAdLoadCallback(SplashSingleInstance.SplashAdCallback splashCallback, SplashActivity2 activity) {
        this.splashCallback = splashCallback;
        this.activity = activity;
    }

    @Override
    public void e(Object loadedAd) {
        t4.a_2 interstitialAd = (t4.a_2) loadedAd;
        // The dismiss callback is attached before showing, so the end of the ad finishes the
        // splash.
        interstitialAd.b(new InterstitialDismissCallback(this));
        AppOpenManager.isAdShowing = true;
        interstitialAd.d(activity);
        AdsManager.interstitialIndex++;
        // The AdMob interstitial list must be non-empty here, or this modulo throws.
        AdsManager.interstitialIndex = AdsManager.interstitialIndex % AdsManager.settings.adMob.interstitialAd.size();
    }

    @Override
    public void b(k4.k_2 error) {
        StringDecoder.n(-628462319384L);
        String message = error.b;
        splashCallback.onFinished();
        AdsManager.interstitialAd = null;
    }
}
