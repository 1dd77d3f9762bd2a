package com.calnenex.videoplayerapp.downloader.adservice.service;

/**
 * Ends the splash for a GG ad. a(), h() and c() each hide loading and call onComplete. a() leaves
 * isAdShowing untouched.
 */
public class SplashGGEventCallback implements ka.a_2 {

    public final SplashSingleInstance.SplashCallback callback;
    public final SplashActivity2 activity;

    public SplashGGEventCallback(SplashSingleInstance.SplashCallback callback, SplashActivity2 activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void a(ma.a_2 adEvent) {
        SplashActivity2.hideLoading();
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
        SplashActivity2.hideLoading();
        callback.onComplete();
    }

    @Override
    public void c() {
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        callback.onComplete();
        // The preload follows onComplete and runs only on this path.
        AdsManager.preloadGgInterstitial(activity.getApplicationContext());
    }
}
