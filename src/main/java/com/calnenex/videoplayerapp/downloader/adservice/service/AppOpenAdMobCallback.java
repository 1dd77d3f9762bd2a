/*
 * Load callback for one AdMob app-open ad. On success it records the ad and its load time in the
 * shared AppOpenManager, resets the retry count, and shows the ad at once on the manager's current
 * activity. On failure it moves to the next app-open ID and asks the manager to retry.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

public class AppOpenAdMobCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;
    public final AppOpenManager.AppOpenCallback callback;

    public AppOpenAdMobCallback(AppOpenManager manager, AppOpenManager.AppOpenCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(AppOpenAd loaded) {
        AppOpenAd item = (AppOpenAd) loaded;
        manager.appOpenAd = item;
        manager.lastLoadTime = (new Date()).getTime();
        manager.retryCount = 0;
        // The full-screen callback is attached before appOpenAd.show runs, so it is in place when
        // the ad shows.
        AppOpenAdMobFullScreenCallback callback = new AppOpenAdMobFullScreenCallback(this);
        manager.appOpenAd.setFullScreenContentCallback(callback);
        manager.appOpenAd.show(manager.currentActivity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        String message = adError.getMessage();
        // bannerIndex wraps over adMob.appOpenId, so with three IDs it runs 0, 1, 2, 0. An empty
        // list makes the modulo throw ArithmeticException.
        AdsManager.bannerIndex = (AdsManager.bannerIndex + 1) % AdsManager.settings.adMob.appOpenId.size();
        AppOpenManager.retryLoadAd(manager, callback);
    }
}
