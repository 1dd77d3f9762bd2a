/*
 * Checks the ad rules of AdsManager, AppOpenManager and SplashActivity2 one rule at a time under
 * Robolectric. Each test starts from AdsState.reset(), so the static counters and the shared
 * ListModel settings begin fresh. A test writes fields of the settings, calls one entry point,
 * then moves time forward by idling the main looper, either for work already posted or for a set
 * Duration, and reads the static fields back. The Continuation callback counts how often the ad
 * flow hands control on, which shows whether the flow went on once or not at all.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calnenex.videoplayerapp.downloader.adservice.service.api.ListModel;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import listeners.ContinueCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    /**
     * The same ListModel object that AdsManager.settings points to after the reset, so writes here
     * change what the code under test reads.
     */
    private ListModel settings;
    /**
     * A created SplashActivity2, used as the context that loads ads and launches screens. It is
     * rebuilt before each test.
     */
    private SplashActivity2 activity;

    @Before
    public void setUp() {
        // Resetting comes first, so the activity is created against fresh statics rather than
        // those an earlier test left behind.
        settings = AdsState.reset();
        activity = Robolectric.buildActivity(SplashActivity2.class).create().get();
    }

    /**
     * Serves as both an AdsManager.AdCallback and a ContinueCallback. proceeded counts calls to
     * proceed: 0 means the flow is still waiting, and 1 means it went on exactly once.
     */
    private static class Continuation implements AdsManager.AdCallback, ContinueCallback {
        int proceeded;

        @Override
        public void proceed() {
            proceeded++;
        }
    }

    @Test
    public void countryLimitsReplaceSettingsOnlyForALimitedPlace() {
        settings.limitedCountries = "IN-fr";
        settings.activityCount = 2;
        settings.limitedActivityCount = 5;
        settings.limitedAdOnBack = true;
        settings.limitedScreenCount = "home*player-x";
        settings.displayAdsOrder = new ArrayList<>(Arrays.asList("Facebook", "Applovin", "GG", "Admob"));

        // This place list matches the limit, so the limited values replace the normal ones. The
        // activity count ends at the limited 5 plus one, which is 6. The screen list splits into
        // home and player. The network order loses its first two entries, so GG becomes the
        // current network.
        SplashActivity2.applyCountryLimits(activity, Arrays.asList("in", "india", "goa", "panaji"));

        assertEquals(Integer.valueOf(6), settings.activityCount);
        assertTrue(settings.adOnBack);
        assertEquals(Arrays.asList("home", "player"), settings.startScreens);
        assertEquals(Integer.valueOf(2), settings.startScreenRepeatCount);
        assertEquals(Arrays.asList("GG", "Admob"), settings.displayAdsOrder);
        assertEquals("GG", AdsManager.adNetwork);

        // With no place given, nothing is replaced. activityCount still gains one, so 2 becomes 3,
        // and adOnBack keeps its false.
        settings.activityCount = 2;
        settings.adOnBack = false;
        SplashActivity2.applyCountryLimits(activity, Collections.emptyList());
        assertEquals(Integer.valueOf(3), settings.activityCount);
        assertFalse(settings.adOnBack);

        // A null count is taken as zero, so the same step gives 1.
        settings.activityCount = null;
        SplashActivity2.applyCountryLimits(activity, Collections.emptyList());
        assertEquals(Integer.valueOf(1), settings.activityCount);
    }

    @Test
    public void aFailedInterstitialIsRetriedTheConfiguredNumberOfTimesThenTheFlowGoesOn() {
        // The values' separator is one of the hidden strings, which are empty here, so each digit
        // is a field: 2 retries, 5 seconds apart.
        settings.preloadInterstitialValues = "25";
        settings.adMob.interstitialAd = new ArrayList<>(Collections.singletonList(AdsState.EMPTY_UNIT));
        Continuation continuation = new Continuation();

        // The only unit fails to load, so after the posted work runs the caller has still not been
        // told to go on.
        AdsManager.showInterstitial(activity, continuation);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, continuation.proceeded);

        // After the first 5-second gap, one retry has been counted and the caller is still
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, AdsManager.interstitialDelayCount);
        assertEquals(0, continuation.proceeded);

        // After the second gap, the 2 retries are used up. The count goes back to 0, no ad is
        // kept, and the flow goes on exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, continuation.proceeded);
        assertEquals(0, AdsManager.interstitialDelayCount);
        assertNull(AdsManager.interstitialAd);
    }

    @Test
    public void theAdDelayRunsFromTheLastAdWhenAllowed() {
        settings.allowAdDelay = true;
        settings.adDelay = 10;
        AdsManager.lastAdTime = System.currentTimeMillis() - 9_000;
        // With a 10-second delay, isDelayOver answers true 9 s after the last ad and false at 11
        // s. With allowAdDelay off, it answers true whatever the time.
        assertTrue(AdsManager.isDelayOver());

        AdsManager.lastAdTime = System.currentTimeMillis() - 11_000;
        assertFalse(AdsManager.isDelayOver());

        settings.allowAdDelay = false;
        assertTrue(AdsManager.isDelayOver());
    }

    /**
     * Asks the splash activity to open a target screen through the ad flow. It then runs the main
     * looper for the given time, so loaders, ads and the final startActivity get their turn. The
     * returned Intent is what assertStarted compares against.
     */
    private Intent launchAndIdle(Duration time) {
        Intent target = new Intent(activity, LocalAdsActivityTarget.class);
        activity.launchWithAd(target);
        shadowOf(Looper.getMainLooper()).idleFor(time);
        return target;
    }

    /** Any screen will do as the target. */
    public static class LocalAdsActivityTarget extends android.app.Activity {
    }

    private void assertStarted(Intent target) {
        // Takes the next start from the shadow's queue, so each call uses up one start.
        // filterEquals compares action, data, type, class and categories, but not extras.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue(started != null && started.filterEquals(target));
    }

    @Test
    public void withAnAdDelayAPreloadedAdShowsAfterTheLoaderOnlyOnceTheDelayIsOver() {
        settings.allowAdDelay = true;
        settings.adDelay = 30;
        settings.displayAdsOrder = new ArrayList<>(Collections.singletonList("Admob"));
        settings.adMob.interstitialAd = new ArrayList<>(Collections.singletonList(AdsState.FILLED_UNIT));
        AdsManager.preloadInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // 31 s before now, which is one second past the 30-second delay.
        AdsManager.lastAdTime = System.currentTimeMillis() - 31_000;

        Intent target = launchAndIdle(Duration.ofSeconds(1));

        assertStarted(target);
        assertNull(AdsManager.interstitialAd);
        // Showing the ad moved lastAdTime to within the last 5 seconds.
        assertTrue(AdsManager.lastAdTime > System.currentTimeMillis() - 5_000);

        // A second launch with no time to run still starts the target, and no ad is showing. By
        // now the preloaded ad has been used and lastAdTime is fresh.
        launchAndIdle(Duration.ZERO);
        assertStarted(target);
        assertFalse(AppOpenManager.isAdShowing);
    }

    @Test
    public void withPreloadValuesAPreloadedAdShowsAtOnce() {
        settings.preloadInterstitialValues = "35";
        settings.displayAdsOrder = new ArrayList<>(Collections.singletonList("Admob"));
        settings.adMob.interstitialAd = new ArrayList<>(Collections.singletonList(AdsState.FILLED_UNIT));
        AdsManager.preloadInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Kept so the test can show that after the launch the field no longer holds this ad.
        InterstitialAd preloaded = AdsManager.interstitialAd;

        Intent target = launchAndIdle(Duration.ZERO);

        assertStarted(target);
        assertNotSame(preloaded, AdsManager.interstitialAd);
    }

    @Test
    public void otherwiseEveryActivityCountthLaunchLoadsAnAdWithTheLoader() {
        settings.displayLoader = true;
        settings.activityCount = 2;
        settings.displayAdsOrder = new ArrayList<>(Collections.singletonList("Admob"));
        settings.adMob.interstitialAd = new ArrayList<>(Arrays.asList(AdsState.FILLED_UNIT, AdsState.FILLED_UNIT));

        // With activityCount 2, the launch counter runs 0, 1, 0. The first launch loads from the
        // first unit and moves interstitialIndex to 1. The second launch only wraps the counter
        // and leaves interstitialIndex at 1.
        Intent first = launchAndIdle(Duration.ZERO);
        assertStarted(first);
        assertEquals(1, AdsManager.activityIndex);
        assertEquals(1, AdsManager.interstitialIndex);

        Intent second = launchAndIdle(Duration.ZERO);
        assertStarted(second);
        assertEquals(0, AdsManager.activityIndex);
        assertEquals(1, AdsManager.interstitialIndex);
    }

    @Test
    public void aCachedAppOpenAdIsFreshForFourHours() {
        settings.adMob.appOpenId = new ArrayList<>(Collections.singletonList(AdsState.FILLED_UNIT));
        AppOpenManager manager = AppOpenManager.instance;
        assertFalse(manager.isAdAvailable());

        // Loads from the single appOpenId unit. Idling lets the posted load finish and store the
        // ad.
        manager.loadAdMobAd(null);
        shadowOf(Looper.getMainLooper()).idle();
        // One minute short of four hours, the cached ad still counts as available. At exactly four
        // hours it does not, so the limit is strict.
        manager.lastLoadTime = System.currentTimeMillis() - Duration.ofHours(4).minusMinutes(1).toMillis();
        assertTrue(manager.isAdAvailable());

        manager.lastLoadTime = System.currentTimeMillis() - Duration.ofHours(4).toMillis();
        assertFalse(manager.isAdAvailable());
        // Clears the cached ad on the shared instance, because AdsState.reset does not touch it
        // and it would otherwise carry into the next test.
        manager.appOpenAd = null;
    }
}
