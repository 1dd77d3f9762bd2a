package com.calnenex.videoplayerapp.downloader.adservice.service;

/**
 * i am responsible for setting correct states of ad manager
 * variables while displaying one AdMob App Open ad
 */
public class AppOpenFullScreenCallback extends k4.d_2 {

    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Drops the ad and clears the flag before reloading, so loadAdMobAd starts with no cached ad.
     */
    @Override
    public void a() {
        AppOpenManager magr = manager;
        magr.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        magr.loadAdMobAd(null);
    }

    /**
     * Leaves both isAdShowing and appOpenAd unchanged.
     */
    @Override
    public void c(k4.a_2 adError) {
    }

    @Override
    public void f() {
        AppOpenManager.isAdShowing = true;
    }
}
