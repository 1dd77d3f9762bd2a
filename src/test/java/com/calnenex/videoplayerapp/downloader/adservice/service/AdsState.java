/*
 * Puts every static that the ad tests read back to a known starting value. It then returns the new
 * ListModel that AdsManager will read, so a test can set fields on it directly.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import com.calnenex.videoplayerapp.downloader.adservice.service.api.ListModel;

/**
 * AdsManager keeps its state in statics, which outlive a test: each test starts from a new
 * process's values.
 */
public final class AdsState {
    /**
     * A unit that loads an ad in these tests. EMPTY_UNIT fails to load, which drives the retry
     * paths.
     */
    public static final String FILLED_UNIT = "ca-app-pub-3940256099942544/1033173712";
    public static final String EMPTY_UNIT = "no-such-unit";

    /**
     * Sets indexes and counters to 0, cached ads to null and canShowAppOpen to true, and empties
     * the excluded-activity set. The returned object is the one AdsManager.settings now holds.
     */
    public static ListModel reset() {
        AdsManager.settings = new ListModel();
        AdsManager.activityIndex = 0;
        AdsManager.launchCount = 0;
        AdsManager.canShowAppOpen = true;
        AdsManager.displayAdIndex = 0;
        AdsManager.appOpenCount = 0;
        AdsManager.bannerIndex = 0;
        AdsManager.interstitialIndex = 0;
        AdsManager.nativeIndex = 0;
        AdsManager.ggBannerIndex = 0;
        AdsManager.interstitialDelayCount = 0;
        AdsManager.splashIndex = 0;
        AdsManager.ggInterstitialIndex = 0;
        AdsManager.ggNativeIndex = 0;
        AdsManager.lastAdTime = 0;
        AdsManager.interstitialAd = null;
        AdsManager.nativeAd = null;
        AdsManager.ggInterstitialAd = null;
        AppOpenManager.isAdShowing = false;
        AppOpenManager.excludedActivities.clear();
        SplashActivity2.loadingDialog = null;
        return AdsManager.settings;
    }
}
