/*
 * Shows app-open ads from two sources, AdMob and the GG SDK, whenever the whole app returns to the
 * foreground. Activity callbacks keep currentActivity pointing at the last started or resumed
 * activity, and later loads and shows use it. On the process ON_START event, the manager either
 * launches SplashSingleInstance or picks a network from displayAdsOrder and shows a cached ad.
 * When no ad can be shown, it starts a load for next time. A failed AdMob load moves to the next
 * ad id and is retried on a timer set by preloadAppOpenValues.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import com.greedygame.core.models.general.AdErrors;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.greedygame.core.app_open_ads.general.AppOpenAdsEventsListener;
import com.google.android.gms.ads.LoadAdError;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import velmetro.AdController;
import velmetro.AdSession;

import ads.callbacks.AppOpenRetryTask;

import listeners.AppOpenAdListener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;

import java.util.Date;
import java.util.HashSet;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Checked before showing an AdMob ad so a second one is not shown over it; nothing in this
     * class sets it.
     */
    public static boolean isAdShowing = false;

    public static AppOpenManager instance;

    /**
     * Epoch milliseconds of the last successful AdMob load; isAdAvailable compares it with a
     * four-hour window.
     */
    public long lastLoadTime = 0;

    /**
     * Compared against the maximum retry count in retryLoadAd; it is reset to 0 on success and
     * when retries run out.
     */
    public int retryCount = 0;

    public AppOpenAd appOpenAd = null;

    /**
     * Holds ComponentName.toString() values of activities over which no app-open ad of either
     * network is shown.
     */
    public static final HashSet<String> excludedActivities = new HashSet<>();

    /**
     * Null until the first activity starts; onStart and both load and show paths dereference it.
     */
    public Activity currentActivity;

    public final Handler handler;
    public final Application application;

    /**
     * The handler uses the main looper, so delayed retry tasks run on the UI thread.
     */
    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        handler = new Handler(application.getMainLooper());
    }

    /**
     * Reads preloadAppOpenValues as "max-seconds"; for example, "3-5" allows retries while
     * retryCount < 3, each posted 5000 ms later. When the limit is reached, or the value fails to
     * parse, it reports failure and resets the count. A non-null callback must also implement
     * AppOpenAdListener, or the cast throws.
     */
    public static void retryLoadAd(AppOpenManager manager, AppOpenCallback callback) {
        try {
            String[] values = AdsManager.settings.preloadAppOpenValues.split("-");
            int maxCount = Integer.parseInt(values[0]);
            if (manager.retryCount < maxCount) {
                long delay = Integer.parseInt(values[1]) * 1000L;
                manager.handler.postDelayed(new AppOpenRetryTask(manager, callback), delay);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback is null when the load started from showAdIfAvailable, so no one is told of
        // the failure.
        if (callback != null) {
            ((AppOpenAdListener) callback).onAdLoadFailed();
        }
        manager.retryCount = 0;
    }

    /**
     * Does nothing while a fresh ad is cached or when no AdMob app-open id is configured.
     * Otherwise it loads the id at bannerIndex.
     */
    public void loadAdMobAd(AppOpenCallback callback) {
        if (isAdAvailable()) return;
        if (AdsManager.settings.adMob.appOpenId.isEmpty()) return;

        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        String error = loadAdError.getMessage();
                        // Rotates to the next id before retrying; with 3 ids, index 2 wraps to 0.
                        AdsManager.bannerIndex =
                                (AdsManager.bannerIndex + 1)
                                        % AdsManager.settings.adMob.appOpenId.size();
                        retryLoadAd(AppOpenManager.this, callback);
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd loadedAd) {
                        AppOpenManager.this.appOpenAd = loadedAd;
                        AppOpenManager.this.lastLoadTime = (new Date()).getTime();
                        retryCount = 0;
                    }
                };
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = requestBuilder.build();
        AppOpenAd.load(
                currentActivity,
                AdsManager.settings.adMob.appOpenId.get(AdsManager.bannerIndex),
                request,
                /* orientation */ 1,
                loadCallback);
    }

    /**
     * Assigns this listener to the shared GG singleton, replacing any earlier one, and loads the
     * id at splashIndex.
     */
    public void loadGgAd() {
        if (isGgAdLoaded()) return;
        if (AdsManager.settings.gg.appOpenId.isEmpty()) return;

        AppOpenAdsEventsListener callback =
                new AppOpenAdsEventsListener() {
                    @Override
                    public void onAdLoadFailed(AdErrors adError) {
                        String errorName = adError.name();
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClosed() {
                        // Each onAdClosed call asks for a new ad. isGgAdLoaded stops a second load while
                        // one is ready.
                        loadGgAd();
                    }

                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdShowFailed() {

                    }

                };
        GGAppOpenAdsImpl ggAds = GGAppOpenAdsImpl.INSTANCE;
        ggAds.listener = callback;
        ggAds.loadAd(AdsManager.settings.gg.appOpenId.get(AdsManager.splashIndex));
    }

    public boolean isAdAvailable() {
        // 4 * 60 * 60 * 1000 = 14,400,000 ms, or four hours; an older ad counts as unavailable, so
        // loadAdMobAd replaces it.
        return appOpenAd != null && (new Date().getTime() - lastLoadTime) < (4 * 60 * 60 * 1000);
    }

    /**
     * True only when the GG controller exists and its current session is non-null and marked
     * loaded.
     */
    public boolean isGgAdLoaded() {
        GGAppOpenAdsImpl ggProvider = GGAppOpenAdsImpl.INSTANCE;
        AdController adController = ggProvider.adController;
        if (adController != null) {
            AdSession session = adController.currentSession();
            return session != null && session.loaded;
        }
        return false;
    }

    /**
     * Uses the displayAdsOrder entry at displayAdIndex when alternativeAds is on, else the first
     * entry. Only the exact strings "GG" and "Admob" act; any other value does nothing.
     */
    public void showAdIfAvailable() {
        if (AdsManager.settings.displayAdsOrder.isEmpty()) return;

        String adType =
                AdsManager.settings.displayAdsOrder.get(
                        AdsManager.settings.alternativeAds ? AdsManager.displayAdIndex : 0);
        switch (adType) {
            case "GG" -> {
                boolean isExcluded =
                        excludedActivities.contains(
                                currentActivity.getComponentName().toString());
                GGAppOpenAdsImpl ggProvider = GGAppOpenAdsImpl.INSTANCE;
                // If an ad is already showing, none is loaded, or the activity is excluded, it
                // starts a load instead, so a later foreground event can show one.
                if (ggProvider.isShowing || !isGgAdLoaded() || isExcluded) {
                    loadGgAd();
                    return;
                }

                ggProvider.show(
                        currentActivity);
                // Advances to the next GG id after each show; with 2 ids, the index goes 0, 1, 0.
                AdsManager.splashIndex =
                        (AdsManager.splashIndex + 1) % AdsManager.settings.gg.appOpenId.size();
            }
            case "Admob" -> {
                boolean isExcluded =
                        excludedActivities.contains(
                                currentActivity.getComponentName().toString());

                if (isAdShowing || !isAdAvailable() || isExcluded) {
                    loadAdMobAd(null);
                    return;
                }

                // The full-screen callback gets this manager so it can act on the manager's state
                // after the ad.
                AppOpenFullScreenCallback callback =
                        new AppOpenFullScreenCallback(
                                this);
                appOpenAd.setFullScreenContentCallback(callback);
                appOpenAd.show(currentActivity);
            }
        }
    }

    public interface AppOpenCallback {
    }


    /**
     * Each call builds a new manager, which registers its own lifecycle callbacks again.
     */
    public static void init(Application application) {
        instance = new AppOpenManager(application);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // When mTitle is "1", the foreground event opens SplashSingleInstance as a new task
        // instead of showing an app-open ad here.
        if (AdsManager.settings.mTitle.equals("1")) {
            Intent intent = new Intent(currentActivity, SplashSingleInstance.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            currentActivity.startActivity(intent);
        } else {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }


    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


}
