package com.calnenex.videoplayerapp.downloader.adservice.service;

import appopen.AppOpenFinishHandler;

/**
 * Every ending path calls onAppOpenDone. callback must be an AppOpenFinishHandler, or the cast
 * throws ClassCastException.
 */
public class AppOpenGGCallback implements ia.a_2 {

    public final AppOpenManager manager;
    public final AppOpenManager.AppOpenCallback callback;

    public AppOpenGGCallback(AppOpenManager manager, AppOpenManager.AppOpenCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void a(ma.a_2 adEvent) {
        adEvent.name();
        ((AppOpenFinishHandler) callback).onAppOpenDone();
    }

    @Override
    public void d() {
        // no-op
    }

    @Override
    public void e() {
        ia.b_2.a(manager.currentActivity);
        // ggNativeIndex cycles over gg.appOpenId. The list must not be empty.
        AdsManager.ggNativeIndex = (AdsManager.ggNativeIndex + 1) % AdsManager.settings.gg.appOpenId.size();
    }

    @Override
    public void h() {
        ((AppOpenFinishHandler) callback).onAppOpenDone();
    }

    @Override
    public void c() {
        ((AppOpenFinishHandler) callback).onAppOpenDone();
        // The GG reload runs only on this path, after onAppOpenDone.
        manager.loadGgAd();
    }
}
