/*
 * Closes out a splash AdMob interstitial. Both dismissal and show failure clear the shared showing
 * flag, advance activityIndex modulo settings.activityCount, call onFinished and drop
 * AdsManager.interstitialAd. Unlike SplashInterstitialCallback, it never hides the loading view.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SplashAdMobDismissCallback extends FullScreenContentCallback {

    public final SplashSingleInstance.SplashAdCallback callback;

    public SplashAdMobDismissCallback(SplashSingleInstance.SplashAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.isAdShowing = false;
        // The index wraps the same way as in the load callback, so with activityCount 2, an index
        // of 1 becomes 0.
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        AdsManager.interstitialAd = null;
        callback.onFinished();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenManager.isAdShowing = false;
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        callback.onFinished();
        // interstitialAd is cleared after onFinished here, the reverse of onAdDismissedFullScreenContent. Code inside
        // onFinished still sees the old ad.
        AdsManager.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // no-op
    }
}
