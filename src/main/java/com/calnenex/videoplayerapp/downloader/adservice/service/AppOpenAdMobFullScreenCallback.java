/*
 * Tracks the full-screen state of an app-open ad loaded through AppOpenAdMobCallback, and reaches
 * the manager and finish callback through that owner. Showing sets the static isAdShowing.
 * Dismissal clears the ad and the flag, starts the next load with a null callback, then signals
 * onAppOpenDone. A show failure only signals onAppOpenDone.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import appopen.AppOpenFinishHandler;

public class AppOpenAdMobFullScreenCallback extends FullScreenContentCallback {

    public final AppOpenAdMobCallback owner;

    public AppOpenAdMobFullScreenCallback(AppOpenAdMobCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager magr = owner.manager;
        magr.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        magr.loadAdMobAd(null);
        ((AppOpenFinishHandler) owner.callback).onAppOpenDone();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        String message = adError.getMessage();
        ((AppOpenFinishHandler) owner.callback).onAppOpenDone();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isAdShowing = true;
    }
}
