package com.calnenex.videoplayerapp.downloader.adservice.service;

import appopen.AppOpenFinishHandler;

/**
 * Reached through owner, so it shares the manager and callback of the AppOpenAdMobCallback that
 * loaded the ad.
 */
public class AppOpenAdMobFullScreenCallback extends k4.d_2 {

    public final AppOpenAdMobCallback owner;

    public AppOpenAdMobFullScreenCallback(AppOpenAdMobCallback owner) {
        this.owner = owner;
    }

    /**
     * Clears the ad and the flag, requests the next ad, then reports done. The error path reports
     * done without reloading.
     */
    @Override
    public void a() {
        AppOpenManager magr = owner.manager;
        magr.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        magr.loadAdMobAd(null);
        ((AppOpenFinishHandler) owner.callback).onAppOpenDone();
    }

    @Override
    public void c(k4.a_2 adError) {
        String message = adError.b;
        ((AppOpenFinishHandler) owner.callback).onAppOpenDone();
    }

    @Override
    public void f() {
        AppOpenManager.isAdShowing = true;
    }
}
