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
 * main thread. INSTANCE (also handed out by h) is the started SDK, null before initWith.
 */
public final class GreedyGameAds {
    private static AppConfig config;
    public static GreedyGameAds INSTANCE;
    public static final Companion h = new Companion();

    /** Reports the errors that the SDK's code catches. */
    public final CrashReporter c = new CrashReporter();
    private final Core core;

    private GreedyGameAds(Context context) {
        core = new Core(context);
    }

    public static void initWith(AppConfig appConfig, InitListener listener) {
        config = appConfig;
        INSTANCE = new GreedyGameAds(appConfig.context.getApplicationContext());
    }

    public Core a() {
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

    public static final class Companion {
        public GreedyGameAds getINSTANCE$com_greedygame_sdkx_core() {
            return INSTANCE;
        }
    }

    /** The started SDK's parts: q its context, a() its asset cache. */
    public static final class Core {
        public final Context q;
        private final AssetManager assets;

        Core(Context context) {
            q = context;
            assets = new AssetManager(context.getCacheDir());
        }

        public AssetManager a() {
            return assets;
        }
    }

    public static final class CrashReporter {
        public void logException(Throwable error, Boolean fatal, String tag, String sessionId) {
            Log.e(tag, "Session " + sessionId, error);
        }
    }
}
