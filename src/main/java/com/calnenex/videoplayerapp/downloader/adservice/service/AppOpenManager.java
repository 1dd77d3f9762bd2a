package com.calnenex.videoplayerapp.downloader.adservice.service;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import velmetro.s2_2;
import velmetro.s4_2;

import ads.callbacks.AppOpenRetryTask;

import listeners.AppOpenAdListener;

import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;

import java.util.Date;
import java.util.HashSet;

/**
 * Caches one app-open ad and shows it when the app comes back to the foreground. The ad is hosted
 * by the most recently started or resumed activity.
 */
public class AppOpenManager implements y0.d_2, Application.ActivityLifecycleCallbacks {

    /**
     * This flag is static, so it is shared by every instance. While it is true, showAdIfAvailable
     * only starts a reload and shows nothing.
     */
    public static boolean isAdShowing = false;

    public static AppOpenManager instance;

    /**
     * Epoch millis of the last successful load. A value of 0 means no load has succeeded yet.
     */
    public long lastLoadTime = 0;

    public int retryCount = 0;

    public m4.a_2 appOpenAd = null;

    /**
     * Holds ComponentName.toString() strings. An activity whose name is listed never gets an
     * app-open ad, though a reload is still triggered.
     */
    public static final HashSet<String> excludedActivities = new HashSet<>();

    /**
     * This is null until the first activity starts, and both the load path and the show path
     * dereference it.
     */
    public Activity currentActivity;

    public final Handler handler;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        androidx.lifecycle.g_2.B.y.a(this);
        handler = new Handler(application.getMainLooper());
    }

    /**
     * preloadAppOpenValues has the form "count-seconds". For example, "3-5" allows retries while
     * retryCount < 3, each one posted 5000 ms later. A missing part or a non-number falls into the
     * catch and is treated as a final failure.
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
        // The callback must be an AppOpenAdListener, because any other implementation throws
        // ClassCastException here.
        if (callback != null) {
            ((AppOpenAdListener) callback).onAdLoadFailed();
        }
        // Once the retries are exhausted, the counter resets so a later load cycle starts again
        // from zero.
        manager.retryCount = 0;
    }

    public void loadAdMobAd(AppOpenCallback callback) {
        if (isAdAvailable()) return;
        if (AdsManager.settings.adMob.appOpenId.isEmpty()) return;

        m4.a_2.a_3 loadCallback =
                new m4.a_2.a_3() {

                    @Override
                    public void b(k4.k_2 loadAdError) {
                        String error = loadAdError.b;
                        // On failure the code moves to the next configured id and wraps around.
                        // With 3 ids, index 2 goes back to 0.
                        AdsManager.bannerIndex =
                                (AdsManager.bannerIndex + 1)
                                        % AdsManager.settings.adMob.appOpenId.size();
                        retryLoadAd(AppOpenManager.this, callback);
                    }

                    @Override
                    public void e(Object loadedAd) {
                        m4.a_2 ad = (m4.a_2) loadedAd;
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.lastLoadTime = (new Date()).getTime();
                        // A successful load resets the retry counter.
                        retryCount = 0;
                    }
                };
        k4.f_2.a_2 requestBuilder = new k4.f_2.a_2();
        k4.f_2 request = new k4.f_2(requestBuilder);
        m4.a_2.a(
                currentActivity,
                AdsManager.settings.adMob.appOpenId.get(AdsManager.bannerIndex),
                request,
                /* orientation */ 1,
                loadCallback);
    }

    public void loadGgAd() {
        if (isGgAdLoaded()) return;
        if (AdsManager.settings.gg.appOpenId.isEmpty()) return;

        ia.a_2 callback =
                new ia.a_2() {
                    @Override
                    public void a(ma.a_2 adError) {
                        String errorName = adError.name();
                    }

                    @Override
                    public void d() {

                    }

                    @Override
                    public void c() {
                        // Each c() call asks for a new ad. isGgAdLoaded stops a second load while
                        // one is ready.
                        loadGgAd();
                    }

                    @Override
                    public void e() {

                    }

                    @Override
                    public void h() {

                    }

                };
        GGAppOpenAdsImpl ggAds = (GGAppOpenAdsImpl) ia.b_2.a;
        ggAds.u = callback;
        // This uses splashIndex, which showAdIfAvailable advances after each GG show.
        ggAds.a(AdsManager.settings.gg.appOpenId.get(AdsManager.splashIndex));
    }

    public boolean isAdAvailable() {
        // 4 * 60 * 60 * 1000 = 14,400,000 ms, which is 4 hours and fits in an int. An older cached
        // ad counts as unavailable and is replaced on the next load.
        return appOpenAd != null && (new Date().getTime() - lastLoadTime) < (4 * 60 * 60 * 1000);
    }

    public boolean isGgAdLoaded() {
        GGAppOpenAdsImpl ggProvider = (GGAppOpenAdsImpl) ia.b_2.a;
        s4_2 adController = ggProvider.x;
        if (adController != null) {
            s2_2 session = adController.w();
            return session != null && session.u;
        }
        return false;
    }

    public void showAdIfAvailable() {
        // The network comes from displayAdsOrder. With alternativeAds off it is always the first
        // entry, and a type other than "GG" or "Admob" does nothing.
        if (AdsManager.settings.displayAdsOrder.isEmpty()) return;

        String adType =
                AdsManager.settings.displayAdsOrder.get(
                        AdsManager.settings.alternativeAds ? AdsManager.displayAdIndex : 0);
        switch (adType) {
            case "GG" -> {
                // currentActivity must be non-null here, which needs at least one activity to have
                // started.
                boolean isExcluded =
                        excludedActivities.contains(
                                currentActivity.getComponentName().toString());
                GGAppOpenAdsImpl ggProvider = (GGAppOpenAdsImpl) ia.b_2.a;
                if (ggProvider.t || !isGgAdLoaded() || isExcluded) {
                    loadGgAd();
                    return;
                }

                ia.b_2.a(
                        currentActivity);
                // The index wraps the same way as in the load path: with 2 ids, 1 goes back to 0.
                AdsManager.splashIndex =
                        (AdsManager.splashIndex + 1) % AdsManager.settings.gg.appOpenId.size();
            }
            case "Admob" -> {
                boolean isExcluded =
                        excludedActivities.contains(
                                currentActivity.getComponentName().toString());

                // If an ad is already showing, the cached one has expired, or the activity is
                // excluded, a load starts instead so the next foreground event can show an ad.
                if (isAdShowing || !isAdAvailable() || isExcluded) {
                    loadAdMobAd(null);
                    return;
                }

                AppOpenLoadListener callback =
                        new AppOpenLoadListener(
                                this);
                // The listener is attached before the ad is shown, so no show event is missed.
                appOpenAd.b(callback);
                appOpenAd.c(currentActivity);
            }
        }
    }

    public interface AppOpenCallback {
    }


    public static void init(Application application) {
        instance = new AppOpenManager(application);
    }

    /**
     * This runs on the ON_START event. When mTitle is "1", the splash activity opens instead of an
     * app-open ad.
     */
    @androidx.lifecycle.f_2(androidx.lifecycle.c_2.b_2.ON_START)
    public void onStart() {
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
        // currentActivity is never cleared on stop or destroy, so it can still point to an
        // activity that is no longer visible.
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
