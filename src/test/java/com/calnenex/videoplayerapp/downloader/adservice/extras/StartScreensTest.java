/*
 * Drives StartOneActivity under Robolectric with ad settings set before each test. The tests cover
 * the path from the first start screen to the dashboard, and on to MainActivity once storage
 * permissions are granted. They also cover what each first-screen button launches and the exit
 * sheet shown on back.
 */
package com.calnenex.videoplayerapp.downloader.adservice.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsState;
import com.calnenex.videoplayerapp.downloader.adservice.service.api.ListModel;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.adui.ThankYouBottomSheet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    private ListModel settings;

    @Before
    public void setUp() {
        settings = AdsState.reset();
        // The entry Start,Share app,More apps gives the first screen's button labels in order, and
        // the test checks the first two. The second entry, dashboard, names the next screen.
        settings.startScreens = new ArrayList<>(Arrays.asList("Start,Share app,More apps", "dashboard"));
        settings.startScreenRepeatCount = 2;
        settings.activityCount = 1;
        // The value 1,2 is expected to show llQureka2 and leave llQureka3 hidden, as the first
        // test asserts.
        settings.qurekaButtons = "1,2";
        settings.qurekaEnabled = true;
        settings.qurekaURL = "https://www.qureka.com/";
        settings.accountName = "Calnenex";
    }

    private static void tap(StartOneActivity screen, int id) {
        // Advancing three seconds lets any delayed work on the main looper finish before the
        // click. idle() afterwards runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStartScreensRepeatAsManyTimesAsSetThenOpenHomeOnceStorageMayBeUsed() {
        StartOneActivity first = Robolectric.buildActivity(StartOneActivity.class).setup().get();
        assertEquals("Start", ((TextView) first.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals("Share app", ((TextView) first.findViewById(R.id.ad_call_to_action_two)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.llQureka2).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.llQureka3).getVisibility());

        // Start on the first screen opens another StartOneActivity. The test builds that activity
        // from the intent and finds the dashboard's img_start on it.
        tap(first, R.id.ad_call_to_action);
        Intent second = shadowOf(first).getNextStartedActivity();
        assertEquals(StartOneActivity.class.getName(), second.getComponent().getClassName());
        StartOneActivity dashboard = Robolectric.buildActivity(StartOneActivity.class, second).setup().get();
        assertNotNull(dashboard.findViewById(R.id.img_start));

        tap(dashboard, R.id.img_start);
        // Without storage permissions, the dashboard's start opens Dexter's permission activity.
        // Granting READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE makes the same tap open
        // MainActivity.
        assertEquals("com.karumi.dexter.DexterActivity", shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(dashboard, R.id.img_start);
        assertEquals(MainActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStartScreensButtonsShareOpenTheDeveloperPageAndQureka() {
        StartOneActivity first = Robolectric.buildActivity(StartOneActivity.class).setup().get();
        tap(first, R.id.ad_call_to_action_two);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(first).getNextStartedActivity().getAction());
        tap(first, R.id.ad_call_to_action_three);
        // ad_call_to_action_three opens a URI that contains the configured accountName.
        assertTrue(shadowOf(first).getNextStartedActivity().getDataString().contains("Calnenex"));

        // With no browser package installed, this button only shows the toast Coming Soon!. Once
        // the test installs the browser package named below, the same tap opens qurekaURL in that
        // package.
        tap(first, R.id.llQureka2);
        assertEquals("Coming Soon!", ShadowToast.getTextOfLatestToast());
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = "com.android.chrome";
        shadowOf(first.getPackageManager()).installPackage(chrome);
        tap(first, R.id.llQureka2);
        Intent qureka = shadowOf(first).getNextStartedActivity();
        assertEquals("com.android.chrome", qureka.getPackage());
        assertEquals("https://www.qureka.com/", qureka.getDataString());
    }

    @Test
    public void backOnTheFirstStartScreenShowsTheThankYouSheetWhichRatesOrQuits() {
        StartOneActivity first = Robolectric.buildActivity(StartOneActivity.class).setup().get();
        // Back on the first screen adds ThankYouBottomSheet under the tag ThankYouBottomSheetFrag.
        // Its tvShare opens a URI ending in the app's package name. After a second back, the
        // sheet's tvQuit finishes the activity.
        first.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ThankYouBottomSheet sheet = (ThankYouBottomSheet) first.getSupportFragmentManager().findFragmentByTag("ThankYouBottomSheetFrag");
        assertNotNull(sheet);

        sheet.getView().findViewById(R.id.tvShare).performClick();
        Intent rate = shadowOf(first).getNextStartedActivity();
        assertTrue(rate.getDataString().endsWith(first.getPackageName()));

        first.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        sheet = (ThankYouBottomSheet) first.getSupportFragmentManager().findFragmentByTag("ThankYouBottomSheetFrag");
        sheet.getView().findViewById(R.id.tvQuit).performClick();
        assertTrue(first.isFinishing());
    }
}
