package com.calnenex.videoplayerapp.downloader.adservice.service;

/**
 * Both dismissal and show failure clear the showing flag and end the splash, so the flow always
 * continues.
 */
public class InterstitialDismissCallback extends k4.d_2 {

    public final SplashAdLoadCallback adCallback;

    public InterstitialDismissCallback(SplashAdLoadCallback adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void a() {
        AppOpenManager.isAdShowing = false;
        adCallback.splashCallback.onFinished();
    }

    @Override
    public void c(k4.a_2 error) {
        AppOpenManager.isAdShowing = false;
        adCallback.splashCallback.onFinished();
    }
}
