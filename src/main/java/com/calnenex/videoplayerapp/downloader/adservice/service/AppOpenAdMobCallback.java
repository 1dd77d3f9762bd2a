package com.calnenex.videoplayerapp.downloader.adservice.service;

import java.util.Date;

public class AppOpenAdMobCallback extends m4.a_2.a_3 {

    public final AppOpenManager manager;
    public final AppOpenManager.AppOpenCallback callback;

    public AppOpenAdMobCallback(AppOpenManager manager, AppOpenManager.AppOpenCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    /**
     * Stores the ad, records its load time in epoch milliseconds and resets retryCount before
     * showing it.
     */
    @Override
    public void e(Object loaded) {
        m4.a_2 item = (m4.a_2) loaded;
        manager.appOpenAd = item;
        manager.lastLoadTime = (new Date()).getTime();
        manager.retryCount = 0;
        // The full-screen callback is attached before appOpenAd.c runs, so it is in place when the
        // ad shows.
        AppOpenAdMobFullScreenCallback callback = new AppOpenAdMobFullScreenCallback(this);
        manager.appOpenAd.b(callback);
        manager.appOpenAd.c(manager.currentActivity);
    }

    @Override
    public void b(k4.k_2 adError) {
        String message = adError.b;
        // The index advances before retryLoadAd is called. With a single ID it stays at 0.
        AdsManager.nativeIndex = (AdsManager.nativeIndex + 1) % AdsManager.settings.adMob.appOpenId.size();
        AppOpenManager.retryLoadAd(manager, callback);
    }
}
