/*
 * Loads and then immediately shows an AdMob interstitial in the splash flow. On load it attaches
 * an InterstitialDismissCallback before showing, so that dismissal or a show failure reaches the
 * splash callback. It then sets isAdShowing, shows the ad and advances interstitialIndex modulo
 * the unit count. On failure it finishes the splash step and clears AdsManager.interstitialAd. The
 * loaded ad is never stored in that shared slot.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import strings.StringDecoder;

public class SplashAdLoadCallback extends InterstitialAdLoadCallback {

    public final SplashSingleInstance.SplashAdCallback splashCallback;
    public final SplashActivity2 activity;

    public SplashAdLoadCallback(SplashSingleInstance.SplashAdCallback splashCallback, SplashActivity2 activity) {
        this.splashCallback = splashCallback;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
        AppOpenManager.isAdShowing = true;
        interstitialAd.show(activity);
        AdsManager.interstitialIndex++;
        // With 3 units, index 2 becomes 3 and then wraps to 0.
        AdsManager.interstitialIndex = AdsManager.interstitialIndex % AdsManager.settings.adMob.interstitialAd.size();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        StringDecoder.decode(-628462319384L);
        String message = error.getMessage();
        splashCallback.onFinished();
        AdsManager.interstitialAd = null;
    }
}
