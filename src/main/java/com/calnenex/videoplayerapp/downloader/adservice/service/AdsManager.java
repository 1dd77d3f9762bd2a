/*
 * Holds the app's ad state in static fields and drives AdMob and GreedyGame ads from the remote
 * settings model. Load methods take a unit id from a settings list at one of the rotation indexes.
 * The listener classes in this package, and the native failure path here, advance those indexes
 * modulo the list size. AdMob interstitials share one interstitialAd slot: preloadInterstitial
 * fills it, showInterstitial loads only while it is empty, and a load failure can hand over to
 * showInterstitialDelayed. Native ads go into a caller's container sized from the screen height,
 * and helpers check connectivity and app-open eligibility and open outside screens.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.api.ListModel;
import com.calnenex.videoplayerapp.downloader.adservice.service.api.LocalAdModel;

import strings.StringDecoder;

import java.util.List;
import java.util.Objects;

import handlers.DefaultListeners;
import handlers.DelayedInterstitialTask;

import listeners.ContinueCallback;
import listeners.NativeGroupLoadedListener;

import ads.callbacks.AdInitTask;
import ads.callbacks.AdMobNativeRotator;
import ads.callbacks.AdMobNativeRotatorPreload;
import ads.callbacks.GgNativeRotator;
import ads.callbacks.NativeAdLoadedListener;
import ads.callbacks.NativeAdSizeTask;

public class AdsManager {

    static {
        StringDecoder.decode(-5297091770136L);
    }

    /**
     * Remote ad configuration read by every ad method here. Its lists and flags must be filled
     * before any load call, since several methods read them without null checks.
     */
    public static ListModel settings = new ListModel();
    public static LiveData<List<LocalAdModel>> localAds = new MutableLiveData<>();

    /**
     * The splash listeners advance this after each interstitial ends or fails, wrapping it modulo
     * settings.activityCount, so activityCount must be above zero.
     */
    public static int activityIndex = 0;
    public static int launchCount = 0;
    /** 0 lets the home screen's back press leave with no ad. */
    public static int adMode = 1;
    public static String adNetwork = StringDecoder.decode(-5344336410392L);
    public static boolean canShowAppOpen = true;
    public static int displayAdIndex = 0;
    public static int appOpenCount = 0;
    /**
     * Rotation indexes into the matching settings unit lists. Each must stay below its list's
     * size, which the incrementing code keeps by wrapping with %.
     */
    public static int bannerIndex = 0;
    public static int interstitialIndex = 0;
    public static int nativeIndex = 0;
    public static int ggBannerIndex = 0;
    /**
     * Compared with the first field of preloadInterstitialValues in showInterstitialDelayed. It is
     * reset to 0 on each successful interstitial load and whenever no delay is scheduled.
     */
    public static int interstitialDelayCount = 0;
    public static int splashIndex = 0;
    public static int ggInterstitialIndex = 0;
    public static int ggNativeIndex = 0;
    public static int splashAdCount = 0;
    /**
     * Set by startAdDelay; isDelayOver measures the ad delay from this millisecond timestamp.
     */
    public static long lastAdTime = 0;

    /**
     * Either schedules a delayed interstitial step or continues at once. preloadInterstitialValues
     * is split into a count limit and a delay in seconds. While interstitialDelayCount is below
     * the limit, a DelayedInterstitialTask is posted on the main looper and the callback is not
     * called here. For example, parts 3 and 5 with a counter of 0 post the task after 5000 ms.
     * Otherwise, or if parsing throws because of null values, a missing part or non-numeric text,
     * the callback proceeds now and the counter resets to 0. A non-null callback must implement
     * ContinueCallback.
     */
    public static void showInterstitialDelayed(Context context, AdsManager.AdCallback callback) {
        int delayCondition;
        try {
            String values = settings.preloadInterstitialValues;
            String[] split = values.split(StringDecoder.decode(-4562652362520L));
            delayCondition = interstitialDelayCount < Integer.parseInt(split[0]) ? 1 : 0;
            StringDecoder.decode(-4571242297112L);
            StringDecoder.decode(-4618486937368L);
            StringDecoder.decode(-4708681250584L);
            Integer.parseInt(split[0]);
            if (delayCondition == 1) {
                long delay = Integer.parseInt(split[1]) * 1000L;
                StringDecoder.decode(-4717271185176L);
                StringDecoder.decode(-4764515825432L);
                Handler handler = new Handler(context.getMainLooper());
                Runnable showInterstitialCallback = new DelayedInterstitialTask(callback, context, 1);
                handler.postDelayed(showInterstitialCallback, delay);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null callback, as passed from the preload failure path, only resets the counter below.
        if (null != callback) {
            StringDecoder.decode(-4901954778904L);
            StringDecoder.decode(-4949199419160L);
            callback.toString();
            ((ContinueCallback) callback).proceed();
        }
        interstitialDelayCount = 0;
    }

    /**
     * Posts AdInitTask about 20% before adDelay runs out. For example, adDelay 10 gives
     * 10000 ms, minus 2000, so it runs at 8000 ms. The application context is used so the posted
     * task does not hold an activity.
     */
    public static void startAdDelay(Context context) {
        lastAdTime = System.currentTimeMillis();
        AdInitTask runnable = new AdInitTask(context.getApplicationContext());
        long delay = settings.adDelay * 1000L;
        long delayMinusMargin = delay - (20L * delay / 100L);
        Handler handler = new Handler(context.getApplicationContext().getMainLooper());
        handler.postDelayed(runnable, delayMinusMargin);
    }

    /**
     * Loads an AdMob native ad and keeps it for later (DefaultListeners.NO_OP). Each failure
     * advances nativeIndex and loads again, cycling through the unit list. An empty or null list
     * loads nothing.
     */
    public static void loadAdMobNative(SplashActivity2 activity) {
        List<String> nativeAd = settings.adMob.nativeAd;
        if (null == nativeAd || nativeAd.isEmpty()) {
            return;
        }
        VideoOptions adOptions = new VideoOptions.Builder().setStartMuted(false).build();
        String ab = settings.adMob.nativeAd.get(nativeIndex);
        DefaultListeners noOp = DefaultListeners.NO_OP;
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                StringDecoder.decode(-1118088591128L);
                StringDecoder.decode(-1165333231384L);
                Objects.toString(error);
                nativeIndex++;
                // Wraps to the first unit: with 3 units, index 2 becomes 3 and then 0.
                nativeIndex    %= settings.adMob.nativeAd.size();
                loadAdMobNative(activity);
            }

            @Override
            public void onAdLoaded() {
            }
        };
        AdLoader adLoader = new AdLoader.Builder(activity, ab)
                .forNativeAd(noOp)
                .withAdListener(adListener)
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the shared interstitialAd slot from the unit at interstitialIndex without showing it.
     * It does nothing when the unit list is empty or an ad is already held, so a held ad is never
     * replaced.
     */
    public static void preloadInterstitial(Context context) {
        if (settings.adMob.interstitialAd.isEmpty())
            return;

        if (interstitialAd != null)
            return;

        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(-1594829960984L), StringDecoder.decode(-1612009830168L));
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        AdRequest request = builder.build();

        InterstitialAd.load(context, settings.adMob.interstitialAd.get(interstitialIndex), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Resetting here means a later failure starts its delayed attempts from a count of
                // zero.
                interstitialDelayCount = 0;
                AdsManager.interstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                StringDecoder.decode(-267685066520L);
                String s = error.getMessage();
                AdsManager.interstitialAd = null;
                // On failure with delay values configured, showInterstitialDelayed runs with no
                // callback, so it either posts a DelayedInterstitialTask or only resets the
                // counter.
                if (settings.preloadInterstitialValues != null && !settings.preloadInterstitialValues.isEmpty())
                    AdsManager.showInterstitialDelayed(context, null);
            }

        });
    }

    /**
     * Shared AdMob interstitial slot. Both loaders here fill it on success and clear it on load
     * failure, and SplashAdLoadCallback also clears it when a load fails.
     */
    public static InterstitialAd interstitialAd;
    /**
     * When this is non-null and preloadNative is set, loadNativeAd inflates a layout for it
     * instead of loading a new ad.
     */
    public static NativeAd nativeAd;

    /**
     * Loads an interstitial and then proceeds the callback; it never shows the ad itself. The
     * callback must be non-null and implement ContinueCallback, since every path casts it. It
     * proceeds immediately when no unit is configured or an ad is already held. On success the ad
     * is stored and the counter reset. On failure the flow goes through showInterstitialDelayed
     * when delay values exist, and proceeds right away otherwise.
     */
    public static void showInterstitial(Context context, AdCallback callback) {
        if (settings.adMob.interstitialAd.isEmpty() || interstitialAd != null) {
            ((ContinueCallback) callback).proceed();
            return;
        }
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(-1620599764760L), StringDecoder.decode(-1637779633944L));
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        AdRequest request = builder.build();
        InterstitialAd.load(context, settings.adMob.interstitialAd.get(interstitialIndex),
                request, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitialDelayCount = 0;
                        AdsManager.interstitialAd = interstitialAd;
                        ((ContinueCallback) callback).proceed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        StringDecoder.decode(-314929706776L);
                        String s = error.getMessage();
                        AdsManager.interstitialAd = null;
                        if (settings.preloadInterstitialValues != null && !settings.preloadInterstitialValues.isEmpty()) {
                            AdsManager.showInterstitialDelayed(context, callback);
                        } else {
                            ((ContinueCallback) callback).proceed();
                        }
                    }

                });
    }

    public static GGInterstitialAd ggInterstitialAd;

    /**
     * Creates and loads a GreedyGame interstitial for the unit at ggInterstitialIndex into
     * ggInterstitialAd. An empty unit list loads nothing.
     */
    public static void preloadGgInterstitial(Context context) {
        if (settings.gg.interstitialAd.isEmpty())
            return;

        // Skips creating a new ad while the existing one reports isAdLoaded() as true.
        if (ggInterstitialAd != null && ggInterstitialAd.isAdLoaded())
            return;

        // An ad that exists but has not finished loading is replaced, not reused.
        ggInterstitialAd = new GGInterstitialAd(context, settings.gg.interstitialAd.get(ggInterstitialIndex));
        ggInterstitialAd.loadAd();
    }

    /**
     * Clears the app-open count and re-enables app-open ads. When the display order selects the
     * app-open slot, the cached ad of any live AppOpenManager is dropped. Otherwise the activity's
     * component name string is added to AppOpenManager.excludedActivities.
     */
    public static void resetAppOpenState(SplashActivity2 activity) {
        appOpenCount = 0;
        canShowAppOpen = true;

        if (AdsManager.shouldShowAppOpen()) {
            AppOpenManager appOpenManager = AppOpenManager.instance;
            if (null != appOpenManager)
                appOpenManager.appOpenAd = null;
        } else if (!activity.getComponentName().toString().isEmpty()) {
            AppOpenManager.excludedActivities.add(activity.getComponentName().toString());
        }
    }

    /**
     * Fills the container with a full-size native ad by one of three paths. A preloaded nativeAd
     * with preloadNative true wins: a custom or original layout is inflated and handed to
     * NativeAdSizeTask, which is posted after 700 ms when flashingNative is set and with no delay
     * otherwise. If there is no preloaded ad, the first network token found in adNetwork picks
     * AdMob or GreedyGame. AdMob is checked first, so a value containing both tokens uses AdMob.
     * An empty unit list for the chosen network loads nothing.
     */
    public static void loadNativeAd(SplashActivity2 activity, ViewGroup container) {
        int layoutId;
        Boolean preloadNative = AdsManager.settings.preloadNative;
        // The Boolean is unboxed only after the null check, so a missing preloadNative setting
        // falls through to a fresh load.
        if (null != preloadNative && preloadNative && null != AdsManager.nativeAd) {
            if (settings.customNative)
                layoutId = R.layout.ad_native_big_custom;
            else
                layoutId = R.layout.ad_native_big_original;
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                    .inflate(layoutId, container, false);
            long delay = 0;
            if (settings.flashingNative)
                delay = 700;
            new Handler(activity.getMainLooper())
                    .postDelayed(new NativeAdSizeTask(activity, container, adView), delay);
            return;
        }

        if (adNetwork.contains(StringDecoder.decode(-1500340680472L))) {
            if (AdsManager.settings.adMob.nativeAd.isEmpty())
                return;

            VideoOptions adOptions = new VideoOptions.Builder().setStartMuted(false).build();

            int screenHeight = getScreenHeight(activity);
            float f = (float) screenHeight / 100;
            // The height is nativeHeightPercentage percent of the screen: 2000 px at 35 gives 20.0
            // × 35 = 700 px.
            double containerHeight = f * settings.nativeHeightPercentage;

            // With flashingNative the AdMob container's height is left unchanged here, though
            // containerHeight still goes to NativeAdLoadedListener. The GreedyGame branch always
            // resizes.
            if (!settings.flashingNative)
                container.getLayoutParams().height = (int) containerHeight;

            String ab = AdsManager.settings.adMob.nativeAd.get(nativeIndex);
            NativeAdLoadedListener adListener = new NativeAdLoadedListener(container, containerHeight, activity);
            // Load failures go to AdMobNativeRotatorPreload, which is separate from the success
            // listener.
            AdMobNativeRotatorPreload failedListener = new AdMobNativeRotatorPreload(activity);
            AdLoader adLoader = new AdLoader.Builder(activity, ab)
                    .forNativeAd(adListener)
                    .withAdListener(failedListener)
                    .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).build())
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());

        } else if (adNetwork.contains(StringDecoder.decode(-1526110484248L))) {
            if (AdsManager.settings.gg.nativeAd.isEmpty())
                return;

            int screenHeight = getScreenHeight(activity);
            float f = (float) screenHeight / 100;
            double containerHeight = f * settings.nativeHeightPercentage;

            container.getLayoutParams().height = (int) containerHeight;

            GGAdview ggAdview = new GGAdview(activity);
            ggAdview.setUnitId(AdsManager.settings.gg.nativeAd.get(ggNativeIndex));
            // The ad is capped at the container's own height.
            ggAdview.setAdsMaxHeight((int) containerHeight);
            GgNativeRotator ggListener = new GgNativeRotator();
            ggAdview.loadAd(ggListener);
            container.addView(ggAdview);
        }
    }

    /**
     * Small-size counterpart of loadNativeAd with fixed heights. AdMob uses 80sdp, applied only
     * without flashingNative. GreedyGame uses 100sdp for both the container and the ad's max
     * height. Unlike the big native, AdMob video starts muted here, and there is no preloaded-ad
     * path.
     */
    public static void loadSmallNativeAd(SplashActivity2 activity, ViewGroup container) {
        if (adNetwork.contains(StringDecoder.decode(-1461685974808L))) {
            if (AdsManager.settings.adMob.nativeAd.isEmpty())
                return;

            if (!settings.flashingNative)
                container.getLayoutParams().height = activity.getResources().getDimensionPixelSize(R.dimen._80sdp);

            String ab = AdsManager.settings.adMob.nativeAd.get(nativeIndex);
            NativeGroupLoadedListener adListener = new NativeGroupLoadedListener(activity, container);
            VideoOptions adOptions = new VideoOptions.Builder().setStartMuted(true).build();
            AdMobNativeRotator failureListener = new AdMobNativeRotator();
            AdLoader adLoader = new AdLoader.Builder(activity, ab)
                    .forNativeAd(adListener)
                    .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).build())
                    .withAdListener(failureListener)
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else if (adNetwork.contains(StringDecoder.decode(-1487455778584L))) {
            if (AdsManager.settings.gg.nativeAd.isEmpty())
                return;
            container.getLayoutParams().height = activity.getResources().getDimensionPixelSize(R.dimen._100sdp);
            GGAdview ggAdview = new GGAdview(activity);
            ggAdview.setUnitId(AdsManager.settings.gg.nativeAd.get(ggNativeIndex));
            ggAdview.setAdsMaxHeight(activity.getResources().getDimensionPixelSize(R.dimen._100sdp));
            GgNativeRotator ggListener = new GgNativeRotator();
            ggAdview.loadAd(ggListener);
            container.addView(ggAdview);
        }
    }

    /**
     * Returns the default display's height in pixels, which the native loaders scale from.
     */
    public static int getScreenHeight(SplashActivity2 activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Returns false when there is no active network, or when the service lookup or query throws.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(-1538995386136L));
            if (connectivityManager.getActiveNetworkInfo() != null)
                isConnected = connectivityManager.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isConnected;
    }

    /**
     * When the delay setting is on and adDelay is positive, returns whether lastAdTime plus
     * adDelay seconds is still ahead of now. With adDelay 10, this is true 5 s after lastAdTime
     * and false 15 s after. With the setting off, or adDelay 0 or below, it returns true.
     */
    public static boolean isDelayOver() {
        if (settings.allowAdDelay && settings.adDelay > 0) {
            long delay = settings.adDelay * 1000L;
            return delay + lastAdTime > System.currentTimeMillis();
        }
        return true;
    }

    /**
     * Declares no methods; every caller here casts it to ContinueCallback in order to continue.
     */
    public interface AdCallback {
    }

    /**
     * Opens a page for settings.accountName using an intent built from decoded parts. If no
     * activity handles it, a second intent with another URI is started without the extra flags,
     * and an ActivityNotFoundException from that second start reaches the caller. An empty
     * accountName shows a toast instead.
     */
    public static void openDeveloperPage(SplashActivity2 activity) {
        if (!settings.accountName.isEmpty()) {
            Intent intent;
            Uri uri = Uri.parse(StringDecoder.decode(-2256254924568L) + settings.accountName +
                    StringDecoder.decode(-2355039172376L));
            intent = new Intent(StringDecoder.decode(-2385103943448L), uri);
            // FLAG_ACTIVITY_NEW_DOCUMENT is added only from Lollipop, the API level that
            // introduced it.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT :
                    Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
            intent.addFlags(flags);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                intent = new Intent(StringDecoder.decode(-2501068060440L), Uri.parse(StringDecoder.decode(-2617032177432L) + settings.accountName +
                        StringDecoder.decode(-2823190607640L)));
                activity.startActivity(intent);
            }
        } else {
            Toast.makeText(activity, StringDecoder.decode(-2853255378712L), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registers the asset views found by id in adView, fills them from nativeAd, and attaches the
     * ad with setNativeAd only after all assets are set. The layout must contain these ids with
     * matching types (MediaView, TextView, AppCompatButton, ImageView, RatingBar), or the casts
     * fail. Headline, body and call-to-action are always set. Icon, rating and advertiser are set
     * to GONE when the ad lacks them and made VISIBLE again when present, so a reused view does
     * not keep a stale visibility.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.media_view));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setStarRatingView(adView.findViewById(R.id.rating_bar));
        adView.setAdvertiserView(adView.findViewById(R.id.secondary));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((AppCompatButton) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Opens settings.privacyPolicyUrl, or a decoded default when that URL is empty. Any exception,
     * including a missing handler or a null URL setting, is swallowed, so the call then does
     * nothing.
     */
    public static void openPrivacyPolicy(SplashActivity2 activity) {
        try {
            Intent intent;
            if (!settings.privacyPolicyUrl.isEmpty())
                intent = new Intent(StringDecoder.decode(-3853982758680L),
                        Uri.parse(settings.privacyPolicyUrl));
            else
                intent = new Intent(StringDecoder.decode(-3969946875672L),
                        Uri.parse(StringDecoder.decode(-4085910992664L)));
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Opens a page for this app's package name and retries with a second URI when no activity
     * handles the first. The retry is outside the try, so its failure reaches the caller.
     */
    public static void rateApp(SplashActivity2 activity) {
        Intent intent;
        Uri uri = Uri.parse(StringDecoder.decode(-1736563881752L) + activity.getPackageName());
        intent = new Intent(StringDecoder.decode(-1826758194968L), uri);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT :
                Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        intent.addFlags(flags);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent = new Intent(StringDecoder.decode(-1942722311960L), Uri.parse(StringDecoder.decode(-2058686428952L) + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }

    /**
     * Sends a share intent through a chooser, with the app name as one extra and a decoded message
     * as another. Any failure is swallowed.
     */
    public static void shareApp(SplashActivity2 activity) {
        try {
            Intent sendIntent = new Intent(StringDecoder.decode(-2909089953560L));
            sendIntent.setType(StringDecoder.decode(-3025054070552L));
            sendIntent.putExtra(StringDecoder.decode(-3072298710808L),
                    activity.getString(R.string.app_name));
            String shareMessage = StringDecoder.decode(-3196852762392L);
            sendIntent.putExtra(StringDecoder.decode(-3695068968728L), shareMessage);
            activity.startActivity(Intent.createChooser(sendIntent,
                    StringDecoder.decode(-3806738118424L)));
        } catch (Exception e) {
        }
    }

    /**
     * True only when initialAppOpen is set and the current display-order entry matches the
     * app-open token. The entry used is index 0, or displayAdIndex when alternativeAds is on, so
     * displayAdIndex must stay below the list size. An empty order list returns false.
     */
    public static boolean shouldShowAppOpen() {
        if (settings.displayAdsOrder.isEmpty())
            return false;

        int index = 0;
        if (settings.alternativeAds)
            index = displayAdIndex;
        String display = settings.displayAdsOrder.get(index);
        return settings.initialAppOpen && display.equals(StringDecoder.decode(-1710794077976L));
    }
}
