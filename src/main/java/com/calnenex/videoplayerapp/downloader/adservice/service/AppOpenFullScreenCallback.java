package com.calnenex.videoplayerapp.downloader.adservice.service;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * i am responsible for setting correct states of ad manager
 * variables while displaying one AdMob App Open ad
 */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Drops the ad and clears the flag before reloading, so loadAdMobAd starts with no cached ad.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager magr = manager;
        magr.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        magr.loadAdMobAd(null);
    }

    /**
     * Leaves both isAdShowing and appOpenAd unchanged.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isAdShowing = true;
    }
}
