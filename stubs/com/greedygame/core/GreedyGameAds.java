package com.greedygame.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import lifecycle.InternalDestroyListener;
import velmetro.AssetManager;

import com.greedygame.core.models.general.AdErrors;

/**
 * Stand-in for GreedyGame's SDK entry point (the ad service is not rebuilt here). Ads fill only
 * after initWith with a non-empty app id, and for a non-empty unit id; answers come later on the
 * main thread. INSTANCE is the started SDK, null before initWith.
 */
public final class GreedyGameAds {
    private static AppConfig config;
    public static GreedyGameAds INSTANCE;

    /** Reports the errors that the SDK's code catches. */
    public final CrashReporter crashReporter = new CrashReporter();
    private final Core core;

    private GreedyGameAds(Context context) {
        core = new Core(context);
    }

    public static void initWith(AppConfig appConfig, InitListener listener) {
        config = appConfig;
        INSTANCE = new GreedyGameAds(appConfig.context.getApplicationContext());
    }

    public Core getCore() {
        return core;
    }

    /**
     * Registers a listener that clears the SDK's caches when the SDK is torn down; the stand-in is
     * never torn down, so it keeps none.
     */
    public static void addInternalDestroyListener(InternalDestroyListener listener) {
    }

    /** Why a request for this unit would not fill, or null when it fills. */
    public static AdErrors refusal(String unitId) {
        if (config == null || config.appId == null || config.appId.isEmpty()) {
            return AdErrors.NOT_INITIALIZED;
        }
        return unitId == null || unitId.isEmpty() ? AdErrors.INVALID_REQUEST : null;
    }

    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Told when the SDK has started; the app passes none. */
    public interface InitListener {
    }

    /** The started SDK's parts: its context and its asset cache. */
    public static final class Core {
        public final Context context;
        private final AssetManager assets;

        Core(Context context) {
            this.context = context;
            assets = new AssetManager(context.getCacheDir());
        }

        public AssetManager getAssetManager() {
            return assets;
        }
    }

    public static final class CrashReporter {
        public void logException(Throwable error, Boolean fatal, String tag, String sessionId) {
            Log.e(tag, "Session " + sessionId, error);
        }
    }
}
