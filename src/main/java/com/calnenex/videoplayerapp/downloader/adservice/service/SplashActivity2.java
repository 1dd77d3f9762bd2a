/*
 * Runs the ad flow of a splash screen. onCreate registers a connectivity receiver, and its handler
 * applies per-country ad limits from stored location preferences. After that the screen either
 * loads an app-open ad or shows and preloads interstitials. Every decision reads and changes the
 * shared static state in AdsManager (settings, adNetwork, rotation indexes, held ads), so order
 * matters: applyCountryLimits rewrites settings before loadAppOpenAd and launchWithAd read them.
 * launchWithAd and launchWithAdCallback pick the current network from displayAdsOrder and choose a
 * delayed show, a preloaded show, a fresh load or no ad; they finish by starting the intent or
 * calling onFinished, often from inside an ad listener. Banner, native and thank-you sheet helpers
 * read the same settings, and one static loading dialog is shared through the static show and hide
 * methods.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.api.ListModel;

import androidx.appcompat.app.AppCompatActivity;
import ads.callbacks.AdEventLauncher;
import ads.callbacks.AdMobBannerRotator;
import ads.callbacks.ActivityLaunchCallback;
import ads.callbacks.AdShowTask;
import ads.callbacks.GgBannerRotator;
import ads.callbacks.ActivityLaunchListener;
import ads.callbacks.InterstitialCallback;
import ads.callbacks.AdClosedLauncher;
import ads.callbacks.PreferenceStore;
import ads.callbacks.InterstitialLoadLauncher;
import ads.callbacks.InterstitialTask;
import ads.callbacks.SplashAdTask;
import ads.callbacks.StringListToken;
import listeners.AdRequestWrapper;
import app.adui.ThankYouBottomSheet;
import splash.SplashAppOpenCallback;
import tasks.DelayedIntentRunnable;
import strings.StringDecoder;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SplashActivity2 extends AppCompatActivity {
    /**
     * Static so that the static showLoading and hideLoading can reach it. Each createLoadingDialog
     * call replaces it with a new dialog bound to the calling activity, and both helpers do
     * nothing while it is null.
     */
    public static Dialog loadingDialog;
    /**
     * Kept so that onDestroy can unregister the same instance that onCreate registered.
     */
    public BroadcastReceiver connectivityReceiver;
    /**
     * Shared preference singleton; ConnectivityHandler reads the stored location keys through its
     * prefs field.
     */
    public final PreferenceStore prefs = PreferenceStore.instance;

    public void onAdsReady() {

    }

    /**
     * Called by loadAppOpenAd when shouldShowAppOpen is false; its body is empty, so that path
     * ends there unless a subclass overrides it.
     */
    public void onAdsSkipped() {

    }

    /**
     * Static and driven by ConnectivityHandler once location is known. neededCountries holds the
     * stored country code, country, state and city, or is empty when any of them is missing.
     */
    public static void applyCountryLimits(SplashActivity2 activity, final List neededCountries) {

        // limitedCountries is lowercased and split on '-', so "IN-PK" becomes ["in","pk"]. The
        // stored values are not lowercased, so a stored value counts only if it equals one of
        // those lowercase tokens. An empty list is always disjoint, so the normal settings stay in
        // force.
        if (!Collections.disjoint(neededCountries, Arrays.asList(AdsManager.settings.limitedCountries.toLowerCase().split("-")))) {
            // On a match, each limited value overwrites its normal counterpart in the shared
            // settings, so every later read anywhere sees the limited values.
            AdsManager.settings.activityCount = AdsManager.settings.limitedActivityCount;
            AdsManager.settings.flashingNative = AdsManager.settings.limitedFlashingNative;
            AdsManager.settings.customNative = AdsManager.settings.limitedCustomNative;
            AdsManager.settings.qurekaEnabled = AdsManager.settings.limitedQurekaEnabled;
            AdsManager.settings.adOnBack = AdsManager.settings.limitedAdOnBack;
            AdsManager.settings.screenCount = AdsManager.settings.limitedScreenCount;
            AdsManager.settings.qurekaButtons = AdsManager.settings.limitedQurekaButtons;
            AdsManager.settings.preloadNative = AdsManager.settings.limitedPreloadNative;
        }

        try {
            // screenCount is dash-separated, and only the part before the first '-' is used here,
            // as a '*'-separated list of screen names. A null screenCount throws here, lands in
            // the catch and leaves the defaults.
            String[] split = AdsManager.settings.screenCount.split("-");

            // replace default startScreens with new value if exist
            if (!split[0].equals("")) {
                // Builds a JSON array by quoting the segment and turning each '*' into a
                // separator: "Home*Player" becomes ["Home","Player"], and the repeat count becomes
                // the list size, 2 here. Malformed input also ends in the catch.
                AdsManager.settings.startScreens = (List) new Gson().fromJson("[\"" + split[0].replace("*", "\",\"") + "\"]", new StringListToken(activity).getType());
                AdsManager.settings.startScreenRepeatCount = AdsManager.settings.startScreens.size();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // activityCount is raised by one when positive, or set to 1 when null or not positive; for
        // example 3 becomes 4. launchWithAd uses it as the modulus of activityIndex, so it must
        // stay above 0.
        Integer value = AdsManager.settings.activityCount;

        if (value != null && value > 0) {
            AdsManager.settings.activityCount = value + 1;
        } else {
            AdsManager.settings.activityCount = 1;
        }

        if (!AdsManager.settings.displayAdsOrder.isEmpty()) {

            // Only Admob and GG are handled by the code below, so Applovin and Facebook are
            // dropped from the order list, which is changed in place.
            AdsManager.settings.displayAdsOrder.remove("Applovin");
            AdsManager.settings.displayAdsOrder.remove("Facebook");
            // The chosen network is whichever of Admob and GG comes first. For example
            // ["Facebook","GG","Admob"] becomes ["GG","Admob"], giving ggIndex 0 and admobIndex 1,
            // so adNetwork becomes "GG".
            int admobIndex = AdsManager.settings.displayAdsOrder.contains("Admob") ? AdsManager.settings.displayAdsOrder.indexOf("Admob") : Integer.MAX_VALUE;
            int ggIndex = AdsManager.settings.displayAdsOrder.contains("GG") ? AdsManager.settings.displayAdsOrder.indexOf("GG") : Integer.MAX_VALUE;

            AdsManager.adNetwork = AdsManager.settings.displayAdsOrder.get(Math.min(admobIndex, ggIndex));
        }
        // preloadNative is a boxed Boolean, hence the null check before unboxing.
        if (AdsManager.settings.preloadNative != null && AdsManager.settings.preloadNative) AdsManager.loadAdMobNative(activity);

        // With the loader on, no positive ad delay and no preload values, the splash relies on an
        // app-open ad and returns. Every other combination shows an interstitial through
        // AdRequestWrapper and starts preloading a GG interstitial.
        if (AdsManager.settings.displayLoader) {
            if (!(AdsManager.settings.allowAdDelay && AdsManager.settings.adDelay > 0)) {
                String preloadInterstitialValues = AdsManager.settings.preloadInterstitialValues;
                if (preloadInterstitialValues == null || preloadInterstitialValues.isEmpty()) {
                    activity.loadAppOpenAd();
                    return;
                }
            }
        }
        AdsManager.showInterstitial(activity, new AdRequestWrapper(activity));
        AdsManager.preloadGgInterstitial(activity);
    }
    /**
     * Opens qurekaURL as a browser tab. It shows a Coming Soon toast instead when the feature is
     * off, or when building or starting the intent throws.
     */
    public void openQureka() {
        if (!AdsManager.settings.qurekaEnabled) {
            Toast.makeText(this, "Coming Soon!", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            Intent customTabsIntent;
            // Both branches build the same VIEW intent with custom-tab extras: a null session
            // binder, a toolbar color and an instant-apps flag. A browser that supports custom
            // tabs reads these to show a styled tab; the first branch also pins the intent to the
            // checked package.
            if (getPackageManager().getPackageInfo("com.android.chrome", 0) != null) {
                customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(extras);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        getResources().getColor(R.color.ad_qureka_color));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                customTabsIntent.setPackage("com.android.chrome");
                // FLAG_ACTIVITY_NEW_TASK opens the page in its own task rather than on top of this
                // activity's stack.
                customTabsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.setData(Uri.parse(AdsManager.settings.qurekaURL));
            } else {
                customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(extras);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        getResources().getColor(R.color.ad_qureka_color));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                customTabsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.setData(Uri.parse(AdsManager.settings.qurekaURL));
            }
            ContextCompat.startActivity(this, customTabsIntent, null);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Coming Soon!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Adds one banner to the view with id adview, built for the network in adNetwork. Nothing is
     * added when adNetwork matches neither decoded name or the matching banner id list is empty.
     */
    public void loadBannerAd() {
        ViewGroup container = findViewById(R.id.adview);

        if (AdsManager.adNetwork.contains(StringDecoder.decode(-1423031269144L))) {
            if (!AdsManager.settings.adMob.bannerAd.isEmpty()) {

                AdView mAdView = new AdView(this);
                // bannerIndex selects the unit id, so it must lie within the bannerAd list;
                // AdMobBannerRotator is attached after loadAd is called.
                mAdView.setAdUnitId(AdsManager.settings.adMob.bannerAd.get(AdsManager.bannerIndex));

                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float widthPx = outMetrics.widthPixels;
                // The adaptive banner size takes its width in dp, so the pixel width is divided by
                // density; for example 1080 px at density 2.625 gives 411 dp.
                int adWidth = (int) (widthPx / density);
                mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);

                container.addView(mAdView);

                mAdView.setAdListener(new AdMobBannerRotator());
            }
        }
        else if (AdsManager.adNetwork.contains(StringDecoder.decode(-1448801072920L))){
            if (!AdsManager.settings.gg.bannerAd.isEmpty()) {

                GGAdview ggbv = new GGAdview(this);
                // ggBannerIndex selects the unit id and must lie within the GG bannerAd list.
                ggbv.setUnitId(AdsManager.settings.gg.bannerAd.get(AdsManager.ggBannerIndex));
                // The GG banner height is capped at the _50sdp dimension, converted to pixels.
                ggbv.setAdsMaxHeight(getResources().getDimensionPixelSize(R.dimen._50sdp));
                ggbv.loadAd(new GgBannerRotator());

                container.addView(ggbv);
            }
        }
    }
    /**
     * A forcedNative value of 1 selects the small native layout; any other value uses the standard
     * one. Both are placed in native_ad_container.
     */
    public void loadNativeAd() {
        if (AdsManager.settings.forcedNative == 1) {
            AdsManager.loadSmallNativeAd(this, findViewById(R.id.native_ad_container));
        } else {
            AdsManager.loadNativeAd(this, findViewById(R.id.native_ad_container));
        }
    }

    /**
     * Called from applyCountryLimits when the splash relies on an app-open ad. It ends in one of
     * three ways: a load whose callbacks receive SplashAppOpenCallback, an immediate onFinished
     * when the chosen network has no app-open id, or onAdsSkipped.
     */
    public final void loadAppOpenAd() {

        boolean admob = false, gg = false;
        // GreedyGame is initialized with the first GG app id, or an empty id when the list is
        // empty, before any GG app-open load below.
        if (AdsManager.settings.displayAdsOrder.contains("GG")) {
            String appId = AdsManager.settings.gg.appIds.isEmpty() ? "" : AdsManager.settings.gg.appIds.get(0);
            AppConfig initApp = new AppConfig.Builder(this).withAppId(appId).build();
            GreedyGameAds.initWith(initApp, null);
        }
        if (AdsManager.settings.displayAdsOrder.contains("Admob") && !AdsManager.settings.adMob.appOpenId.isEmpty()) admob = true;
        if (AdsManager.settings.displayAdsOrder.contains("GG") && !AdsManager.settings.gg.appOpenId.isEmpty()) gg = true;

        // When an app-open id exists but shouldShowAppOpen is false, an ad already held by
        // AppOpenManager is shown instead, provided the manager instance exists.
        if (admob || gg) {
            if (!AdsManager.shouldShowAppOpen()) {
                AppOpenManager appOpenManager = AppOpenManager.instance;
                if (AppOpenManager.instance != null) {
                    appOpenManager.showAdIfAvailable();
                }
            }
        }
        // activityIndex is reset so that the first launchWithAd after the splash takes the ad
        // branch of the count-based mode.
        AdsManager.activityIndex = 0;
        if (AdsManager.shouldShowAppOpen()) {
            AppOpenManager appOpenManager = AppOpenManager.instance;
            SplashAppOpenCallback appOpenCallback = new SplashAppOpenCallback(this);
            ListModel settings = AdsManager.settings;
            // With alternativeAds the network follows the rotating displayAdIndex; otherwise it is
            // always the first entry. The order list must not be empty here.
            String adName = settings.displayAdsOrder.get(settings.alternativeAds ? AdsManager.displayAdIndex : 0);
            switch (adName) {
                case "GG":
                    if (AdsManager.settings.gg.appOpenId.isEmpty()) {
                        appOpenCallback.onFinished();
                    } else {
                        AppOpenGGCallback listener = new AppOpenGGCallback(appOpenManager, appOpenCallback);
                        GGAppOpenAdsImpl appOpenAds = GGAppOpenAdsImpl.INSTANCE;
                        appOpenAds.listener = listener;
                        // splashIndex and bannerIndex, the app-open indexes AppOpenManager also
                        // loads with, must be within the bounds of their id lists, which are
                        // checked only for emptiness.
                        String unitId = AdsManager.settings.gg.appOpenId.get(AdsManager.splashIndex);
                        appOpenAds.loadAd(unitId);
                    }
                    break;
                case "Admob":
                    if (AdsManager.settings.adMob.appOpenId.isEmpty()) {
                        appOpenCallback.onFinished();
                    } else {
                        AppOpenAdMobCallback loadCallback = new AppOpenAdMobCallback(appOpenManager, appOpenCallback);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // The load runs through AppOpenManager's application, and
                        // AppOpenAdMobCallback receives both the manager and the splash callback.
                        AppOpenAd.load(appOpenManager.application,
                                AdsManager.settings.adMob.appOpenId.get(AdsManager.bannerIndex),
                                adRequest, 1, loadCallback);
                    }
                    break;
                default:
                    break;
            }
        } else onAdsSkipped();
    }
    /**
     * Starts mIntent with at most one interstitial in front of it, choosing one of three modes in
     * order. Delay mode applies when allowAdDelay is on with a positive adDelay, preload mode when
     * preloadInterstitialValues is non-empty, and otherwise a count-based mode driven by
     * activityIndex.
     */
    public void launchWithAd(final Intent mIntent) {
        if (AdsManager.settings.allowAdDelay && AdsManager.settings.adDelay > 0) {
            if (!AdsManager.settings.displayAdsOrder.isEmpty()) {
                // The dialog is created before the switch so that showLoading has one to show. On
                // paths that start the intent directly, it is created but never shown.
                createLoadingDialog();

                String adName = AdsManager.settings.displayAdsOrder.get(AdsManager.settings.alternativeAds ? AdsManager.displayAdIndex : 0);

                assert adName != null;
                switch (adName) {
                    case "GG":
                        if (!AdsManager.settings.gg.interstitialAd.isEmpty()) {
                            // The delayed show happens only while a GG ad is loaded and
                            // isDelayOver is false. The loader stays visible for 1000 ms before
                            // DelayedIntentRunnable runs with the intent.
                            if (AdsManager.ggInterstitialAd != null && AdsManager.ggInterstitialAd.isAdLoaded() && !AdsManager.isDelayOver()) {
                                showLoading();
                                (new Handler(Looper.getMainLooper())).postDelayed(
                                        new DelayedIntentRunnable(this, mIntent, 1),
                                        1000L
                                );
                            } else {
                                startActivity(mIntent);
                            }
                        } else {
                            startActivity(mIntent);
                        }
                        // displayAdIndex advances whether or not an ad was shown: with two
                        // networks, index 1 becomes (1+1)%2 = 0. It is read only when
                        // alternativeAds is on.
                        AdsManager.displayAdIndex = (AdsManager.displayAdIndex + 1) % AdsManager.settings.displayAdsOrder.size();
                        break;
                    case "Admob":
                        if (AdsManager.settings.adMob.interstitialAd.isEmpty()) {
                            startActivity(mIntent);
                            // With no AdMob interstitial ids, the held interstitial is dropped so
                            // that later checks treat it as absent.
                            AdsManager.interstitialAd = null;
                        } else {
                            // For AdMob, only a held interstitial and an unfinished delay are
                            // checked; AdShowTask receives the intent after 1000 ms.
                            if (AdsManager.interstitialAd != null && !AdsManager.isDelayOver()) {
                                showLoading();
                                (new Handler(Looper.getMainLooper())).postDelayed(
                                        new AdShowTask(this, mIntent),
                                        1000L
                                );
                            } else {
                                startActivity(mIntent);
                            }
                        }
                        AdsManager.displayAdIndex = (AdsManager.displayAdIndex + 1) % AdsManager.settings.displayAdsOrder.size();
                        break;
                    default:
                        startActivity(mIntent);
                        break;
                }
            } else {
                startActivity(mIntent);
            }
        }
        else if (AdsManager.settings.preloadInterstitialValues != null && !AdsManager.settings.preloadInterstitialValues.isEmpty()) {
            if (!AdsManager.settings.displayAdsOrder.isEmpty()) {
                createLoadingDialog();

                String adName = AdsManager.settings.displayAdsOrder.get(AdsManager.settings.alternativeAds ? AdsManager.displayAdIndex : 0);

                assert adName != null;
                switch (adName) {
                    case "GG":
                        if (!AdsManager.settings.gg.interstitialAd.isEmpty()) {
                            if (AdsManager.ggInterstitialAd != null && AdsManager.ggInterstitialAd.isAdLoaded()) {
                                showLoading();
                                AdsManager.ggInterstitialAd.setListener(new AdEventLauncher(this, mIntent));
                                // isAdShowing is raised before show, so the shared flag is already
                                // set while the interstitial is on screen.
                                AppOpenManager.isAdShowing = true;
                                AdsManager.ggInterstitialAd.show(this);
                                // The GG interstitial index rotates after each show; with 3 unit
                                // ids, index 2 becomes 0.
                                AdsManager.ggInterstitialIndex = (AdsManager.ggInterstitialIndex + 1) % AdsManager.settings.gg.interstitialAd.size();
                            } else {
                                startActivity(mIntent);
                            }
                        } else {
                            startActivity(mIntent);
                        }
                        AdsManager.displayAdIndex = (AdsManager.displayAdIndex + 1) % AdsManager.settings.displayAdsOrder.size();
                        break;
                    case "Admob":
                        if (AdsManager.settings.adMob.interstitialAd.isEmpty()) {
                            startActivity(mIntent);
                            AdsManager.interstitialAd = null;
                        } else {
                            if (AdsManager.interstitialAd != null) {
                                showLoading();
                                AppOpenManager.isAdShowing = true;
                                AdsManager.interstitialAd.show(this);
                                // The callback is attached right after show within the same
                                // main-thread call, so it is in place before any dismissal
                                // callback can be delivered.
                                AdsManager.interstitialAd.setFullScreenContentCallback(new AdClosedLauncher(this, mIntent));
                            } else {
                                startActivity(mIntent);
                            }
                        }
                        AdsManager.displayAdIndex = (AdsManager.displayAdIndex + 1) % AdsManager.settings.displayAdsOrder.size();
                        break;
                    default:
                        startActivity(mIntent);
                        break;
                }
            }else {
                startActivity(mIntent);
            }
        }
        else {
            // In count-based mode an ad is attempted only when activityIndex is 0. Other values
            // fall through to the end, which advances the index and starts the intent.
            if (AdsManager.activityIndex == 0) {

                if (AdsManager.settings.displayAdsOrder.isEmpty()) {
                    startActivity(mIntent);
                    return;
                }
                // get Ad Name (Applovin/Admob/GG)
                String adName = AdsManager.settings.displayAdsOrder.get(AdsManager.settings.alternativeAds ? AdsManager.displayAdIndex : 0);

                // displayLoader chooses between two paths: load a fresh interstitial now, with the
                // loader shown until its callback starts the intent, or show one preloaded at the
                // splash.
                if (AdsManager.settings.displayLoader) {
                    createLoadingDialog();

                    /** Load Ads After Every Activity **/
                    assert adName != null;
                    switch (adName) {
                        case "GG":
                            if (AdsManager.settings.gg.interstitialAd.isEmpty()) {
                                startActivity(mIntent);
                            } else {

                                showLoading();
                                // A new GG interstitial is built from ggInterstitialIndex on each
                                // call, and InterstitialCallback receives the ad, this activity
                                // and the intent to act on the load result.
                                final GGInterstitialAd interstitial = new GGInterstitialAd(this, AdsManager.settings.gg.interstitialAd.get(AdsManager.ggInterstitialIndex));
                                interstitial.setListener(new InterstitialCallback(interstitial, this, mIntent));
                                interstitial.loadAd();
                            }
                            // These returns skip the activityIndex update at the end, so on these
                            // paths this method leaves the index at 0.
                            AdsManager.displayAdIndex = (AdsManager.displayAdIndex + 1) % AdsManager.settings.displayAdsOrder.size();
                            return;
                        case "Admob":
                            if (AdsManager.settings.adMob.interstitialAd.isEmpty()) {
                                startActivity(mIntent);
                            } else {

                                showLoading();
                                AdRequest adRequest = new AdRequest.Builder().build();
                                // interstitialIndex picks the AdMob unit, and
                                // InterstitialLoadLauncher receives the load result together with
                                // the intent.
                                InterstitialAd.load(this, AdsManager.settings.adMob.interstitialAd.get(AdsManager.interstitialIndex), adRequest,
                                        new InterstitialLoadLauncher(this, mIntent));
                            }
                            AdsManager.displayAdIndex = (AdsManager.displayAdIndex + 1) % AdsManager.settings.displayAdsOrder.size();
                            return;
                        default:
                            // For any other network name no ad is requested. The loader is hidden
                            // and control falls through to the end, which advances activityIndex
                            // and starts the intent.
                            hideLoading();
                            break;
                    }
                } else {
                    /** Show Ads Received On Splash Only **/
                    assert adName != null;
                    switch (adName) {
                        case "GG":
                            // Shows the GG ad only when ids exist and the preloaded ad has
                            // finished loading; ActivityLaunchListener then handles the intent.
                            if (!AdsManager.settings.gg.interstitialAd.isEmpty() && AdsManager.ggInterstitialAd != null && AdsManager.ggInterstitialAd.isAdLoaded()) {
                                AdsManager.ggInterstitialAd.setListener(new ActivityLaunchListener(this, mIntent));
                                AppOpenManager.isAdShowing = true;
                                AdsManager.ggInterstitialAd.show(this);
                                AdsManager.ggInterstitialIndex = (AdsManager.ggInterstitialIndex + 1) % AdsManager.settings.gg.interstitialAd.size();
                            } else {
                                startActivity(mIntent);
                            }
                            AdsManager.displayAdIndex = (AdsManager.displayAdIndex + 1) % AdsManager.settings.displayAdsOrder.size();
                            return;
                        case "Admob":
                            if (AdsManager.settings.adMob.interstitialAd.isEmpty()) {
                                startActivity(mIntent);
                                AdsManager.interstitialAd = null;
                            } else {
                                if (AdsManager.interstitialAd != null) {
                                    AppOpenManager.isAdShowing = true;
                                    AdsManager.interstitialAd.show(this);
                                    // The AdMob index rotates just after show; with 2 unit ids,
                                    // index 1 becomes 0.
                                    AdsManager.interstitialIndex = (AdsManager.interstitialIndex + 1) % AdsManager.settings.adMob.interstitialAd.size();
                                    AdsManager.interstitialAd.setFullScreenContentCallback(new ActivityLaunchCallback(this, mIntent));
                                } else {
                                    startActivity(mIntent);
                                }
                            }
                            AdsManager.displayAdIndex = (AdsManager.displayAdIndex + 1) % AdsManager.settings.displayAdsOrder.size();
                            return;
                        default:
                            break;
                    }
                }
            }

            // activityIndex cycles modulo activityCount, so with activityCount 4 it runs 1, 2, 3,
            // 0 and the next ad attempt comes when it wraps to 0. activityCount must be positive.
            AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
            startActivity(mIntent);
        }
    }

    /**
     * Follows the same decisions as launchWithAd but reports completion through
     * splashCallback.onFinished instead of starting an activity. It has no preload-values mode, so
     * that case falls through to the count-based branch.
     */
    public void launchWithAdCallback(final SplashSingleInstance.SplashAdCallback splashCallback) {
        if (AdsManager.settings.allowAdDelay && AdsManager.settings.adDelay > 0) {
            if (!AdsManager.settings.displayAdsOrder.isEmpty()) {
                createLoadingDialog();

                String adName = AdsManager.settings.displayAdsOrder.get(AdsManager.settings.alternativeAds ? AdsManager.displayAdIndex : 0);
                // requireNonNull throws on a null entry, unlike an assert, which does nothing
                // unless the runtime enables assertions.
                Objects.requireNonNull(adName);
                switch (adName) {
                    case "GG":
                        if (!AdsManager.settings.gg.interstitialAd.isEmpty()) {
                            if (AdsManager.ggInterstitialAd != null && AdsManager.ggInterstitialAd.isAdLoaded() && !AdsManager.isDelayOver()) {
                                showLoading();
                                // InterstitialTask receives the callback and this activity after
                                // the 1000 ms loader period.
                                new Handler(getMainLooper()).postDelayed(new InterstitialTask(splashCallback, this), 1000);
                            } else {
                                splashCallback.onFinished();
                            }
                        } else {
                            splashCallback.onFinished();
                        }
                        AdsManager.displayAdIndex = (AdsManager.displayAdIndex + 1) % AdsManager.settings.displayAdsOrder.size();
                        break;
                    case "Admob":
                        if (AdsManager.settings.adMob.interstitialAd.isEmpty()) {
                            splashCallback.onFinished();
                            AdsManager.interstitialAd = null;
                        } else {
                            if (AdsManager.interstitialAd != null && !AdsManager.isDelayOver()) {
                                showLoading();
                                // SplashAdTask gets the same one-second delay with the loader
                                // shown.
                                new Handler(getMainLooper()).postDelayed(new SplashAdTask(this, splashCallback), 1000);
                            } else {
                                splashCallback.onFinished();
                            }
                        }
                        AdsManager.displayAdIndex = (AdsManager.displayAdIndex + 1) % (AdsManager.settings.displayAdsOrder.size());
                        break;
                    default: {
                        splashCallback.onFinished();
                        break;
                    }
                }
            } else {
                splashCallback.onFinished();
            }
        } else {
            // Mirrors the count-based mode of launchWithAd, with the Splash callbacks in place of
            // the intent launchers.
            if (AdsManager.activityIndex == 0) {
                if (AdsManager.settings.displayAdsOrder.isEmpty()) {
                    splashCallback.onFinished();
                    return;
                }
                // get Ad Name (Applovin/Admob/GG)
                String adName = AdsManager.settings.displayAdsOrder.get(AdsManager.settings.alternativeAds ? AdsManager.displayAdIndex : 0);

                if (AdsManager.settings.displayLoader) {
                    createLoadingDialog();

                    /** Load Ads After Every Activity **/
                    Objects.requireNonNull(adName);
                    switch (adName) {
                        case "GG":
                            if (!AdsManager.settings.gg.interstitialAd.isEmpty()) {
                                showLoading();
                                final GGInterstitialAd interstitial = new GGInterstitialAd(this, AdsManager.settings.gg.interstitialAd.get(AdsManager.ggInterstitialIndex));
                                // SplashGGLoadCallback receives the ad, this activity and
                                // splashCallback to act on the load outcome.
                                interstitial.setListener(new SplashGGLoadCallback(interstitial, this, splashCallback));
                                interstitial.loadAd();
                            } else {
                                splashCallback.onFinished();
                            }
                            AdsManager.displayAdIndex = (AdsManager.displayAdIndex + 1) % (AdsManager.settings.displayAdsOrder.size());
                            return;
                        case "Admob":
                            if (AdsManager.settings.adMob.interstitialAd.isEmpty()) {
                                splashCallback.onFinished();
                            } else {
                                showLoading();
                                AdRequest adRequest = new AdRequest.Builder().build();
                                InterstitialAd.load(this, AdsManager.settings.adMob.interstitialAd.get(AdsManager.interstitialIndex), adRequest,
                                        new SplashAdMobCallback(this, splashCallback));
                            }
                            AdsManager.displayAdIndex = (AdsManager.displayAdIndex + 1) % (AdsManager.settings.displayAdsOrder.size());
                            return;
                        default:
                            // For an unknown network name, the loader is hidden and the method
                            // falls through to the end, advancing activityIndex and calling
                            // onFinished.
                            hideLoading();
                            break;
                    }
                } else {
                    /** Show Ads Received On Splash Only **/
                    Objects.requireNonNull(adName);
                    switch (adName) {
                        case "GG":
                            if (!AdsManager.settings.gg.interstitialAd.isEmpty() && AdsManager.ggInterstitialAd != null && AdsManager.ggInterstitialAd.isAdLoaded()) {
                                // SplashGGDismissCallback holds only splashCallback, so completion
                                // is reported from the ad's listener rather than here.
                                AdsManager.ggInterstitialAd.setListener(new SplashGGDismissCallback(splashCallback));
                                AppOpenManager.isAdShowing = true;
                                AdsManager.ggInterstitialAd.show(this);
                                AdsManager.ggInterstitialIndex = (AdsManager.ggInterstitialIndex + 1) % AdsManager.settings.gg.interstitialAd.size();
                            } else {
                                splashCallback.onFinished();
                            }
                            AdsManager.displayAdIndex = (AdsManager.displayAdIndex + 1) % (AdsManager.settings.displayAdsOrder.size());
                            return;
                        case "Admob":
                            if (AdsManager.settings.adMob.interstitialAd.isEmpty()) {
                                splashCallback.onFinished();
                                AdsManager.interstitialAd = null;
                            } else {
                                if (AdsManager.interstitialAd != null) {
                                    AppOpenManager.isAdShowing = true;
                                    AdsManager.interstitialAd.show(this);
                                    AdsManager.interstitialIndex = (AdsManager.interstitialIndex + 1) % AdsManager.settings.adMob.interstitialAd.size();
                                    AdsManager.interstitialAd.setFullScreenContentCallback(new SplashAdMobDismissCallback(splashCallback));
                                } else {
                                    splashCallback.onFinished();
                                }
                            }
                            AdsManager.displayAdIndex = (AdsManager.displayAdIndex + 1) % (AdsManager.settings.displayAdsOrder.size());
                            return;
                        default:
                            break;
                    }
                }
            }

            // Reached when activityIndex was non-zero or the network name was neither GG nor
            // Admob; with activityCount 3 the index runs 1, 2, 0.
            AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
            splashCallback.onFinished();
        }
    }

    /**
     * Shows ThankYouBottomSheet as a non-cancelable dialog under the tag ThankYouBottomSheetFrag,
     * so back presses and outside taps do not dismiss it.
     */
    public void showThankYouSheet() {
        ThankYouBottomSheet thankYouBottomSheet = new ThankYouBottomSheet();
        FragmentManager fragmentManager = getSupportFragmentManager();
        thankYouBottomSheet.setCancelable(false);
        thankYouBottomSheet.setShowsDialog(true);
        thankYouBottomSheet.show(fragmentManager, "ThankYouBottomSheetFrag");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The immersive layout flags are OR-ed onto the current ones before super.onCreate, so any
        // flags already set are kept.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        super.onCreate(savedInstanceState);

        // A transparent status bar combined with the fullscreen layout flag lets content draw
        // behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // ConnectivityReceiver is given a ConnectivityHandler, whose onLocationResolved runs
        // applyCountryLimits and everything that follows from it.
        connectivityReceiver = new ConnectivityReceiver(new ConnectivityHandler(this));

        // Registered for CONNECTIVITY_ACTION before the early return below, so registration
        // happens in every case and onDestroy always has a receiver to unregister.
        SplashActivity2.this.registerReceiver(
                connectivityReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        );

        // With the loader on and no preload values, interstitials are loaded per launch in
        // launchWithAd, so no preload is started here.
        if (AdsManager.settings.displayLoader) {
            if (AdsManager.settings.preloadInterstitialValues == null || AdsManager.settings.preloadInterstitialValues.isEmpty()){
                return;
            }
        }
        AdsManager.preloadInterstitial(this);
        AdsManager.preloadGgInterstitial(this);

    }

    /**
     * Told by the receiver's callbacks when the location is known, or that the settings failed.
     */
    public static class ConnectivityHandler implements ConnectivityReceiver.ConnectivityListener {
        /**
         * Holds the activity for as long as the receiver keeps this handler, so that the static
         * applyCountryLimits can be called with it.
         */
        public final SplashActivity2 activity;

        public ConnectivityHandler(SplashActivity2 activity) {
            this.activity = activity;
        }

        @Override
        public void onLocationResolved() {
            // All four keys must be stored; if any is missing, the list passed is empty and
            // matches no limited country.
            if (activity.prefs.hasStoredValue("key_countryCode") &&
                    activity.prefs.hasStoredValue("key_country") &&
                    activity.prefs.hasStoredValue("key_state") &&
                    activity.prefs.hasStoredValue("key_city")) {
                List<String> mCountries = new ArrayList<>();
                // The four values go in one list and are compared one by one, so a match on any of
                // country code, country, state or city triggers the limits.
                mCountries.add(activity.prefs.prefs.getString("key_countryCode", ""));
                mCountries.add(activity.prefs.prefs.getString("key_country", ""));
                mCountries.add(activity.prefs.prefs.getString("key_state", ""));
                mCountries.add(activity.prefs.prefs.getString("key_city", ""));
                applyCountryLimits(activity, mCountries);
            } else {
                applyCountryLimits(activity, Collections.emptyList());
            }
        }
    }

    /**
     * Builds a non-cancelable dialog with the ad_loading layout on a transparent window background
     * and stores it in the static field; it appears only through showLoading.
     */
    public final void createLoadingDialog() {
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.ad_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * On M and later, adds the light status bar flag, which makes the system draw dark status bar
     * icons; earlier versions are left unchanged.
     */
    public void setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * These checks make show and dismiss idempotent: repeated calls, or calls before
     * createLoadingDialog, do nothing.
     */
    public static void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public static void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // remove receiver to avoid leak
        unregisterReceiver(connectivityReceiver);
    }

    // intents flagged with FOR_RESULT are started for a result with their REQUEST_CODE
    @Override
    public void startActivity(Intent mIntent) {
        // A null intent is ignored. Every launch in this class goes through this override, so none
        // of those paths passes null to the platform.
        if (mIntent == null) return;
        if (mIntent.getBooleanExtra("FOR_RESULT", false)) {
            // REQUEST_CODE defaults to -1. A negative request code makes startActivityForResult
            // deliver no result, just like a plain start.
            startActivityForResult(mIntent, mIntent.getIntExtra("REQUEST_CODE", -1));
        }
        else {
            super.startActivity(mIntent);
        }
    }
}
