/*
 * Robolectric tests of the splash activity's start flow. Offline, it shows a server message with a
 * retry. When the settings answer, it moves on to StartOneActivity or MainActivity, or stops at
 * the server message if the answer has no package name. setUp gives every test a fresh splash with
 * cleared ad state and preferences. settingsArrive drives the receiver's two requests and pumps
 * the main looper until an activity starts or a snackbar appears.
 */
package com.calnenex.videoplayerapp.downloader.download_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.calnenex.videoplayerapp.downloader.adservice.extras.StartOneActivity;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsState;
import com.calnenex.videoplayerapp.downloader.adservice.service.AppListCallback;
import com.calnenex.videoplayerapp.downloader.adservice.service.ConnectivityReceiver;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.MainActivity;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.time.Duration;
import java.util.Arrays;

import ads.callbacks.PreferenceStore;
import sponsored.SponsoredAppsCallback;
import standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Reassigned on each simulated relaunch in the launch-count test, so snackbarText and
     * settingsArrive always read the newest activity.
     */
    private SplashActivity splash;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Resetting the static ad state and clearing the preferences before launching makes
        // setUp's splash count as a first launch in every test.
        AdsState.reset();
        PreferenceStore.instance.prefs.edit().clear().commit();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private String snackbarText() {
        // Throws NullPointerException when no snackbar is showing, since findViewById then returns
        // null.
        return ((TextView) splash.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /** The settings service answers as the connectivity receiver asks it when online. */
    private Intent settingsArrive(String packageName) throws InterruptedException {
        ConnectivityReceiver receiver = (ConnectivityReceiver) splash.connectivityReceiver;
        // AppListCallback is handed both the receiver and the splash, so its result can steer the
        // splash; the sponsored-apps callback gets only the receiver.
        receiver.apiService.getApp(packageName).enqueue(new AppListCallback(receiver, splash));
        receiver.apiService.getSponsoredApps(packageName).enqueue(new SponsoredAppsCallback(receiver));
        Intent next = null;
        // Runs at most 250 rounds of 20 ms real sleep plus 100 ms of looper time. The sleep lets
        // the enqueued calls answer, and the idle runs callbacks posted to the main thread.
        for (int i = 0; i < 250 && next == null && !splash.getWindow().getDecorView().toString().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
            // A snackbar means the flow stopped at a message instead of starting an activity, so
            // waiting longer would only use up the rounds.
            if (splash.findViewById(com.google.android.material.R.id.snackbar_text) != null) {
                break;
            }
        }
        // Null when a snackbar stopped the loop or the rounds ran out.
        return next;
    }

    @Test
    public void offlineTheLaunchersSplashOffersARetryThatExplainsTheConnection() {
        Intent launch = splash.getPackageManager().getLaunchIntentForPackage(splash.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // Sending the connectivity broadcast is what makes the splash check the connection here;
        // one second of looper time lets its message appear.
        splash.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Cannot connect to Server!", snackbarText());

        // The snackbar's text view sits inside SnackbarContentLayout, whose action view is the
        // retry button clicked next.
        SnackbarContentLayout content = (SnackbarContentLayout) splash.findViewById(com.google.android.material.R.id.snackbar_text).getParent();
        content.getActionView().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Cannot connect to Internet!", ShadowToast.getTextOfLatestToast());
        assertEquals("Please check your internet connection!", snackbarText());
    }

    @Test
    public void theSettingsAnswerLeadsThroughTheLocationToTheStartScreens() throws Exception {
        Intent next = settingsArrive(splash.getPackageName());

        assertEquals(StartOneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(splash.getPackageName(), AdsManager.settings.packageName);
        assertEquals(Arrays.asList("Start,Share app,More apps", "dashboard"), AdsManager.settings.startScreens);
        assertEquals(Arrays.asList("Admob", "GG"), AdsManager.settings.displayAdsOrder);
        assertEquals(Integer.valueOf(2), AdsManager.settings.activityCount);
        assertEquals(3, AdsManager.localAds.getValue().size());
        // The location is cached under the settings' hidden keys, which are empty here.
        assertEquals("india", PreferenceStore.instance.prefs.getString("", null));
    }

    @Test
    public void launchesPastTheStartScreensRepeatCountGoStraightHome() throws Exception {
        // setUp's launch was the first. Each later one is a new process: only the preferences
        // remember the launches. The settings have two start screens, shown on two launches.
        AdsState.reset();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(StartOneActivity.class.getName(), settingsArrive(splash.getPackageName()).getComponent().getClassName());
        AdsState.reset();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), settingsArrive(splash.getPackageName()).getComponent().getClassName());
    }

    @Test
    public void aCachedLocationIsNotLookedUpAgain() throws Exception {
        // Seeds the cache before the answer arrives; had the location been looked up again, the
        // value would become india, as in the settings test.
        PreferenceStore.instance.prefs.edit().putString("", "goa").commit();

        Intent next = settingsArrive(splash.getPackageName());

        assertEquals(StartOneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("goa", PreferenceStore.instance.prefs.getString("", null));
    }

    @Test
    public void settingsWithoutAPackageNameStopTheSplashAtItsServerMessage() throws Exception {
        // The answer for an unknown package leaves an empty package name and no start screens, so
        // the splash shows the server message. settingsArrive then returns null, which is not
        // checked.
        settingsArrive("com.example.unknown");

        assertEquals("", AdsManager.settings.packageName);
        assertEquals("Cannot connect to Server!", snackbarText());
        assertTrue(AdsManager.settings.startScreens.isEmpty());
    }
}
