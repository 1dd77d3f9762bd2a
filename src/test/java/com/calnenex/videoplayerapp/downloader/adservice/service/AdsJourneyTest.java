/*
 * Runs whole user journeys through real app screens under Robolectric to check where ads appear:
 * an interstitial on back, app-open ads on return, banner and native ads on screens, a
 * sponsored-apps grid, and a push notification. setUp resets AdsManager's statics through
 * AdsState. It then gives every AdMob placement one unit, limits the network order to AdMob, and
 * sets activityCount to 1 and the native height to 30 percent. Single tests switch the network or
 * flags. idle() runs posted work, and nextScreen skips started intents without a component so the
 * test reaches the next real screen.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.LocalAdsActivity;
import com.calnenex.videoplayerapp.downloader.adservice.service.api.ListModel;
import com.calnenex.videoplayerapp.downloader.adservice.service.api.LocalAdModel;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.MainActivity;
import com.calnenex.videoplayerapp.downloader.download_activity.Activity_Howto;
import com.calnenex.videoplayerapp.downloader.download_activity.Download_FullViewActivity;
import com.calnenex.videoplayerapp.downloader.download_activity.SplashActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;

import velmetro.AdController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import androidx.lifecycle.MutableLiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsJourneyTest {
    private ListModel settings;

    @Before
    public void setUp() {
        settings = AdsState.reset();
        settings.displayAdsOrder = new ArrayList<>(Collections.singletonList("Admob"));
        settings.adMob.interstitialAd = new ArrayList<>(Collections.singletonList(AdsState.FILLED_UNIT));
        settings.adMob.appOpenId = new ArrayList<>(Collections.singletonList(AdsState.FILLED_UNIT));
        settings.adMob.bannerAd = new ArrayList<>(Collections.singletonList(AdsState.FILLED_UNIT));
        settings.adMob.nativeAd = new ArrayList<>(Collections.singletonList(AdsState.FILLED_UNIT));
        settings.activityCount = 1;
        settings.nativeHeightPercentage = 30;
    }

    private static void idle() {
        // Advances the main looper's clock by one second, running everything posted within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The next screen the activity started, past the ads it showed first. */
    private static Intent nextScreen(android.app.Activity activity) {
        Intent started;
        // Started intents with no component are passed over until one names a class.
        do {
            started = shadowOf(activity).getNextStartedActivity();
        } while (started.getComponent() == null);
        return started;
    }

    @Test
    public void backShowsAnInterstitialFirstWhenAdsOnBackAreOn() {
        settings.adOnBack = true;
        settings.displayLoader = true;
        Activity_Howto howTo = Robolectric.buildActivity(Activity_Howto.class).setup().get();

        howTo.onBackPressed();
        // Right after back, either an ad is on screen or the screen is still open. The screen may
        // not simply finish.
        assertTrue(AppOpenManager.isAdShowing || !howTo.isFinishing());
        idle();
        // Once the ad has closed, the screen finishes, the activity counter is back to 0 and no ad
        // is showing.
        assertTrue(howTo.isFinishing());
        assertEquals(0, AdsManager.activityIndex);
        assertTrue(!AppOpenManager.isAdShowing);
    }

    @Test
    public void returningToTheAppShowsTheCachedAppOpenAdAndLoadsTheNext() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Loads the app-open ad by hand, so one is cached before the app comes to the front.
        AppOpenManager.instance.loadAdMobAd(null);
        idle();
        AppOpenAd cached = AppOpenManager.instance.appOpenAd;
        assertNotNull(cached);

        // ProcessLifecycleOwner tells the manager that the app is in front again.
        AppOpenManager.instance.onStart();
        idle();
        // Showing used the cached ad, and a different one was loaded in its place.
        assertNotSame(cached, AppOpenManager.instance.appOpenAd);
        assertTrue(!AppOpenManager.isAdShowing);

        // With mTitle set to "1", returning to the app opens SplashSingleInstance as the next
        // screen.
        settings.mTitle = "1";
        AppOpenManager.instance.onStart();
        assertEquals(SplashSingleInstance.class.getName(), nextScreen(home).getComponent().getClassName());
    }

    @Test
    public void returningToTheAppShowsAGreedyGameAppOpenAdThroughItsShowLogicAndLoadsTheNext() {
        settings.displayAdsOrder = new ArrayList<>(Collections.singletonList("GG"));
        settings.gg.appOpenId = new ArrayList<>(Arrays.asList("gg-open-1", "gg-open-2"));
        // Clearing the singleton's controller ensures the controller read below was loaded by this
        // test.
        GGAppOpenAdsImpl.INSTANCE.adController = null;
        // The GreedyGame library is initialised with an app id before its app-open ad is loaded.
        GreedyGameAds.initWith(new AppConfig.Builder(RuntimeEnvironment.getApplication()).withAppId("gg-app").build(), null);
        // Starts MainActivity, so an activity is running when onStart shows the ad.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenManager.instance.loadGgAd();
        idle();
        AdController shown = GGAppOpenAdsImpl.INSTANCE.adController;
        assertTrue(AppOpenManager.instance.isGgAdLoaded());

        AppOpenManager.instance.onStart();
        assertTrue(GGAppOpenAdsImpl.INSTANCE.isShowing);
        // Showing took the unit at splashIndex 0 and moved the index to 1.
        assertEquals(1, AdsManager.splashIndex);
        idle();
        assertTrue(!GGAppOpenAdsImpl.INSTANCE.isShowing);
        // After closing, the shown controller's session no longer counts as loaded.
        assertTrue(!shown.currentSession().loaded);
        // Closing the ad loaded the next, from the unit that splashIndex now names.
        assertNotSame(shown, GGAppOpenAdsImpl.INSTANCE.adController);
        assertEquals("gg-open-2", GGAppOpenAdsImpl.INSTANCE.adController.currentSession().ad.getCampaignId());
    }

    @Test
    public void screensShowABannerAndANativeAd() {
        Download_FullViewActivity fullView = Robolectric.buildActivity(Download_FullViewActivity.class,
                new Intent().putExtra("ImageDataFile", new ArrayList<>(Collections.singletonList(new File("a.png"))))).setup().get();
        idle();
        // The banner is added as the first child of the adview container.
        assertTrue(((ViewGroup) fullView.findViewById(R.id.adview)).getChildAt(0) instanceof AdView);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NativeAdView nativeAd = (NativeAdView) ((ViewGroup) home.findViewById(R.id.native_ad_container)).getChildAt(0);
        // The loaded ad is bound to the app's own views.
        assertEquals(R.id.primary, nativeAd.getHeadlineView().getId());
    }

    @Test
    public void theSponsoredAppsGridOpensAnAppsStorePage() {
        LocalAdModel app = new LocalAdModel();
        app.appName = "Notes";
        app.appPackage = "com.example.notes";
        ((MutableLiveData<java.util.List<LocalAdModel>>) AdsManager.localAds).setValue(Arrays.asList(app, new LocalAdModel(), new LocalAdModel()));
        settings.listNativeCount = 2;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.tvSponsoredApps).performClick();
        idle();
        LocalAdsActivity grid = Robolectric.buildActivity(LocalAdsActivity.class, nextScreen(home)).setup().get();
        RecyclerView list = grid.findViewById(R.id.rvLocalAds);
        // Measuring and laying out the list makes it create its child rows, which the click below
        // needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Three apps with listNativeCount 2 give 4 rows, and the row at position 2 has view type
        // 1. This fits one extra row after every second app.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(1, list.getAdapter().getItemViewType(2));

        // With checkActivities on, only intents that something resolves can start. For that
        // reason, the store web link is registered as resolvable.
        shadowOf(grid.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/details?id=com.example.notes"));
        shadowOf(grid.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        // Clicking the first row opens the store page for its package as a web link.
        list.getChildAt(0).findViewById(R.id.container).performClick();
        assertEquals(web.getDataString(), shadowOf(grid).getNextStartedActivity().getDataString());
    }

    @Test
    public void aPushMessageNotifiesAndOpensTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android binds the library's dispatch to the messaging service that the manifest declares.
        Intent bind = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // The service the manifest declares for the messaging action is FCMService.
        assertEquals(FCMService.class.getName(), app.getPackageManager().resolveService(bind, 0).serviceInfo.name);
        FCMService service = Robolectric.setupService(FCMService.class);
        // Binding with that intent now returns the running service's binder, so the library's
        // dispatch reaches it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, FCMService.class), service.onBind(bind));

        // A broadcast shaped like an incoming push message. The gcm.n. keys carry the
        // notification's title and body.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "New videos").putExtra("gcm.n.body", "Download them now"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for up to 250 rounds of 20 ms, about 5 seconds, and idles the main looper each
        // round until notification id 0 appears.
        for (int i = 0; i < 250 && shadowOf(notifications).getNotification(0) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Notification posted = shadowOf(notifications).getNotification(0);
        assertEquals("New videos", shadowOf(posted).getContentTitle().toString());
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        // Tapping the notification opens SplashActivity.
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }
}
