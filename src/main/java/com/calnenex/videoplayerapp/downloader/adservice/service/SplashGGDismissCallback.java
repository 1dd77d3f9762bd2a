package com.calnenex.videoplayerapp.downloader.adservice.service;

/**
 * Ends a GG splash ad without hiding loading. Every ending path advances activityIndex before
 * onComplete.
 */
public class SplashGGDismissCallback implements ka.a_2 {

    public final SplashSingleInstance.SplashCallback callback;

    public SplashGGDismissCallback(SplashSingleInstance.SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(ma.a_2 adEvent) {
        // Advances the index but, unlike h() and c(), leaves isAdShowing as it was.
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        callback.onComplete();
    }

    @Override
    public void d() {
        // no-op
    }

    @Override
    public void e() {
        // no-op
    }

    @Override
    public void h() {
        AppOpenManager.isAdShowing = false;
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        callback.onComplete();
    }

    @Override
    public void c() {
        AppOpenManager.isAdShowing = false;
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        callback.onComplete();
    }
}
