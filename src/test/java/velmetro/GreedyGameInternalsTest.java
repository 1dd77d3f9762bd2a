/*
 * Robolectric tests of GreedyGame SDK internals. They cover how AdProcessor builds and shares one
 * mediation per ad session and reports success or failure, the native template path, an AdMob
 * app-open loader's show and expiry, device type and field lookup, and cutting a description to
 * three lines. setUp initialises GreedyGameAds and empties the static mediation lists, so counts
 * start from zero in each test. Results posted to the main looper are collected by idling it, and
 * results from the asset cache's worker thread by awaitOutcome's polling.
 */
package velmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;
import com.greedygame.core.models.core.NativeMediatedAsset;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.Partner;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import appopen.AppOpenShower;
import kotlin.Unit;
import slots.AdSlot;
import storage.SessionStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class GreedyGameInternalsTest {
    /**
     * A unit id the tests treat as filled; no-such-unit is the one that gets no fill.
     */
    private static final String FILLED_UNIT = "ca-app-pub-3940256099942544/1033173712";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        GreedyGameAds.initWith(new AppConfig.Builder(context).withAppId("gg-app").build(), null);
        MediationBase.Companion.getInstances().clear();
        AdRegistry.instance.mediations.clear();
    }

    private static void idle() {
        // Runs main-looper tasks that fall due within one second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The asset cache answers from a worker thread. */
    private static void awaitOutcome(List<String> outcomes) throws InterruptedException {
        // Runs up to 100 rounds of 20 ms real sleep and a looper idle, and leaves as soon as an
        // outcome is recorded. It never fails itself, so a timeout shows up as a failed assertion
        // after it.
        for (int i = 0; i < 100 && outcomes.isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** An AdProcessor as GreedyGame's SDK builds one, recording its outcomes. */
    private AdProcessor processor(Ad ad, List<String> outcomes) throws Exception {
        AdProcessor.Builder builder = new AdProcessor.Builder(context);
        builder.setAppConfig(new AppConfig.Builder(context).withAppId("gg-app").build());
        builder.setSessionStore(new SessionStore());
        builder.setAssetManager(new AssetManager(context.getCacheDir()));
        builder.setUnitConfig(new AdSlot("unit"));
        builder.setListener(new MediationEventListener() {
        });
        // Fetches the constructor that takes the builder by reflection and makes it accessible, so
        // the test can build the processor from this package.
        Constructor<AdProcessor> constructor = AdProcessor.class.getDeclaredConstructor(AdProcessor.Builder.class);
        constructor.setAccessible(true);
        AdProcessor processor = constructor.newInstance(builder);
        processor.setAdContainer(new AdSession(ad, false));
        processor.setCampaignBasePath("campaigns");
        // The callbacks are Kotlin functions returning Unit, hence Unit.INSTANCE; they record
        // "success" plus the session id, or "failure" plus the message.
        processor.setSuccess(session -> {
            outcomes.add("success " + session.ad.getSessionId());
            return Unit.INSTANCE;
        });
        processor.setFailure(message -> {
            outcomes.add("failure " + message);
            return Unit.INSTANCE;
        });
        return processor;
    }

    @Test
    public void processorsOfOneAdShareItsMediationAndEachHearsItsResult() throws Exception {
        Ad ad = new Ad("session-1", "campaign", new Partner("admob_interstitial", FILLED_UNIT));
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        // Both processors use the same ad. The assertions show a single mediation registered under
        // session-1 with both processors as listeners, not a second mediation.
        processor(ad, first).createMediation();
        processor(ad, second).createMediation();

        MediationBase mediation = AdRegistry.instance.mediations.get("session-1");
        assertTrue(mediation instanceof AdmobInterstitialMediation);
        assertEquals(1, MediationBase.Companion.getInstances().size());
        assertEquals(2, mediation.getMediationListeners().size());
        idle();
        // Each list is checked to hold only successes, not exactly one.
        assertTrue(!first.isEmpty() && first.stream().allMatch("success session-1"::equals));
        assertTrue(!second.isEmpty() && second.stream().allMatch("success session-1"::equals));
    }

    @Test
    public void aProcessorFailsWithoutAPlacementAFillOrAKnownPartner() throws Exception {
        List<String> outcomes = new ArrayList<>();
        processor(new Ad("session-2", "campaign", new Partner("admob", "")), outcomes).createMediation();
        // The empty placement fails synchronously: no idle is needed before this check.
        assertEquals(Collections.singletonList("failure Placment id is either empty or null"), outcomes);

        outcomes.clear();
        processor(new Ad("session-3", "campaign", new Partner("admob_banner", "no-such-unit")), outcomes).createMediation();
        idle();
        assertEquals(Collections.singletonList("failure No fill for no-such-unit"), outcomes);

        outcomes.clear();
        processor(new Ad("session-4", "campaign", new Partner("unity", FILLED_UNIT)), outcomes).createMediation();
        idle();
        assertEquals(Collections.singletonList("failure Partner unity is not supported"), outcomes);
        // An unsupported partner leaves no mediation registered for its session.
        assertNull(AdRegistry.instance.mediations.get("session-4"));
    }

    @Test
    public void aNativeAdmobAdSucceedsOnceItsTemplateIsReadyAndFailsOnAnUnknownTemplateVersion() throws Exception {
        Ad ad = new Ad("session-5", "campaign", new Partner("admob", FILLED_UNIT));
        // A native asset with a description and template version v2 sends the processor down the
        // template path, which completes on the asset cache's worker thread.
        ad.nativeAsset = new NativeMediatedAsset(null, null, "Description");
        ad.templateMeta.version = "v2";
        List<String> outcomes = new ArrayList<>();
        processor(ad, outcomes).createMediation();
        awaitOutcome(outcomes);
        assertEquals(Collections.singletonList("success session-5"), outcomes);
        // A later processor of the ad hears the ready template, and that bridge goes.
        TemplateBridge ready = TemplateBridge.Companion.getInstances().get("session-5".hashCode());
        List<String> later = new ArrayList<>();
        processor(ad, later).createMediation();
        awaitOutcome(later);
        assertEquals("success session-5", later.get(0));
        assertNotSame(ready, TemplateBridge.Companion.getInstances().get("session-5".hashCode()));

        Ad unknown = new Ad("session-6", "campaign", new Partner("admob", FILLED_UNIT));
        unknown.nativeAsset = new NativeMediatedAsset(null, null, "Description");
        // Template version v3 is not accepted, so this ad fails with the invalid-version message.
        unknown.templateMeta.version = "v3";
        outcomes.clear();
        processor(unknown, outcomes).createMediation();
        awaitOutcome(outcomes);
        assertEquals(Collections.singletonList("failure Template version received is invalid"), outcomes);
    }

    @Test
    public void anAdmobAppOpenAdShowsThroughItsLoaderUntilItExpires() {
        List<String> events = new ArrayList<>();
        Partner partner = new Partner("admob_app_open", FILLED_UNIT);
        AppOpenAdLoader loader = new AppOpenAdLoader(new MediationConfig.Params(partner, new Bundle(), new MediationAdapter.Listener() {
            public void onLoaded(Partner loaded) {
                events.add("loaded");
            }

            public void onLoadFailed(String reason) {
                events.add(reason);
            }

            public void onClosed() {
                events.add("closed");
            }

            public void onShowFailed(String reason) {
                events.add(reason);
            }

            public void onShown() {
                events.add("shown");
            }

            public void onImpression() {
                events.add("impression");
            }
        }));
        loader.loadAd();
        idle();
        assertNotNull(loader.ad);
        // showAppOpenAd shows from the controller set on this static singleton; isShowing is
        // cleared so that a show may start.
        GGAppOpenAdsImpl.INSTANCE.isShowing = false;
        GGAppOpenAdsImpl.INSTANCE.adController = new AdController(new AdSession(new Ad("session-7", "campaign", partner), true), loader, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AppOpenShower.showAppOpenAd(activity);
        idle();
        // One load and one show deliver these four events in order, and closing clears the
        // loader's ad.
        assertEquals(Arrays.asList("loaded", "shown", "impression", "closed"), events);
        assertNull(loader.ad);

        events.clear();
        loader.loadAd();
        idle();
        // Moving the load time four hours back makes the fresh ad count as expired, so the show
        // reports it unavailable and no shown event follows.
        loader.loadTimeMillis -= 4 * 3600000L;
        AppOpenShower.showAppOpenAd(activity);
        idle();
        assertEquals(Arrays.asList("loaded", "Ad is not available"), events);
    }

    @Test
    public void theDeviceTypeIsTheFirstFeatureFoundInOrder() {
        // Traced: with only automotive set the answer is auto. Adding watch gives watch, though
        // automotive is still set. Adding television gives tv. So television is checked before
        // watch, and watch before automotive.
        assertEquals("", DeviceTypeResolver.INSTANCE.getVersion(context));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.automotive", true);
        assertEquals("auto", DeviceTypeResolver.INSTANCE.getVersion(context));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", DeviceTypeResolver.INSTANCE.getVersion(context));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.television", true);
        assertEquals("tv", DeviceTypeResolver.INSTANCE.getVersion(context));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDescriptionLongerThanThreeLinesIsCutAfterTheThirdWithAnEllipsis() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView description = new TextView(activity);
        description.setText("one two three four five six seven eight nine ten eleven twelve thirteen fourteen");
        activity.setContentView(description);
        // The view is exactly 120 px wide with an unspecified height, so the long text wraps into
        // more than three lines.
        description.measure(android.view.View.MeasureSpec.makeMeasureSpec(120, android.view.View.MeasureSpec.EXACTLY), 0);
        description.layout(0, 0, 120, description.getMeasuredHeight());
        assertTrue(description.getLineCount() > 3);
        int thirdLineEnd = description.getLayout().getLineEnd(2);
        String text = description.getText().toString();

        new DescriptionEllipsizer(description).onGlobalLayout();
        // The text is cut three characters before the end of the third line and given three dots,
        // so its length equals that line end. If the third line ends at offset 40, 37 characters
        // stay.
        assertEquals(text.substring(0, thirdLineEnd - 3) + "...", description.getText().toString());
    }

    @Test
    public void deviceFieldsComeFromTheBuildTheOverridesAndThenTheStoredPreferences() {
        DeviceInfoProvider device = new DeviceInfoProvider(context, false, "tag");
        assertEquals("3037", ((StringFieldValue) device.getValue(fields.DeviceField.SDK_N)).value);
        // The game id has no value here; the check is for the shared EMPTY_VALUE instance itself.
        assertSame(AppVersionProvider.EMPTY_VALUE, device.getValue(fields.DeviceField.GAME_ID));

        // apply updates the in-memory preferences at once, so the provider built next already sees
        // the stored values.
        context.getSharedPreferences("gg", 0).edit().putString("app_id", "stored-app").putString("session_id", "stored-session").apply();
        IdentifierProvider ids = new IdentifierProvider(context, "gg", "", "given-app");
        // The app id given to the constructor wins over the stored one, while the session id comes
        // from the stored preferences.
        assertEquals("given-app", ((StringFieldValue) ids.getValue(fields.DeviceField.GAME_ID)).value);
        assertEquals("stored-session", ((StringFieldValue) ids.getValue(fields.DeviceField.SESSION_ID)).value);
        assertEquals("", ((StringFieldValue) ids.getValue(fields.DeviceField.ADVID)).value);
    }
}
