package com.calnenex.videoplayerapp.downloader.adservice.service;

/**
 * Ends the splash after a full-screen ad is dismissed or fails to show.
 */
public class SplashFullScreenCallback extends k4.d_2 {

    public final SplashController splashController;

    @Override
    public void f() {
    }

    public SplashFullScreenCallback(SplashController controller) {
        this.splashController = controller;
    }

    @Override
    public void a() {
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        AdsManager.activityIndex++;
        // activityCount must be positive, or this modulo throws.
        AdsManager.activityIndex    %= AdsManager.settings.activityCount;

        splashController.callback.onFinished();
    }

    /**
     * A show failure takes the same path as a dismissal, so the splash flow always finishes.
     */
    @Override
    public void c(k4.a_2 error) {
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        AdsManager.activityIndex++;
        AdsManager.activityIndex    %= AdsManager.settings.activityCount;
        splashController.callback.onFinished();
    }
}
