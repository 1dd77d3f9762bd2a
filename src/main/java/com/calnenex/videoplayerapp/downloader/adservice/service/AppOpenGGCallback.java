/*
 * Listener for a GG app-open ad run through AppOpenManager. A successful load shows the ad on the
 * manager's current activity and advances splashIndex. Load failure, show failure and close each
 * report onAppOpenDone, so the callback must be an AppOpenFinishHandler or the cast throws.
 * Closing also starts loading the next GG ad through the manager.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import com.greedygame.core.models.general.AdErrors;
import com.greedygame.core.app_open_ads.general.AppOpenAdsEventsListener;

import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;

import appopen.AppOpenFinishHandler;

public class AppOpenGGCallback implements AppOpenAdsEventsListener {

    public final AppOpenManager manager;
    public final AppOpenManager.AppOpenCallback callback;

    public AppOpenGGCallback(AppOpenManager manager, AppOpenManager.AppOpenCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdLoadFailed(AdErrors adEvent) {
        adEvent.name();
        ((AppOpenFinishHandler) callback).onAppOpenDone();
    }

    @Override
    public void onAdOpened() {
        // no-op
    }

    @Override
    public void onAdLoaded() {
        GGAppOpenAdsImpl.INSTANCE.show(manager.currentActivity);
        // splashIndex cycles over gg.appOpenId. The list must not be empty.
        AdsManager.splashIndex = (AdsManager.splashIndex + 1) % AdsManager.settings.gg.appOpenId.size();
    }

    @Override
    public void onAdShowFailed() {
        ((AppOpenFinishHandler) callback).onAppOpenDone();
    }

    @Override
    public void onAdClosed() {
        ((AppOpenFinishHandler) callback).onAppOpenDone();
        // The next load starts only after onAppOpenDone has returned.
        manager.loadGgAd();
    }
}
