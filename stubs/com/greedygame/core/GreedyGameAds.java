package com.greedygame.core;

import android.os.Handler;
import android.os.Looper;

import com.greedygame.core.models.general.AdErrors;

/**
 * Stand-in for GreedyGame's SDK entry point (the ad service is not rebuilt here). Ads fill only
 * after initWith with a non-empty app id, and for a non-empty unit id; answers come later on the
 * main thread.
 */
public final class GreedyGameAds {
    private static AppConfig config;

    public static void initWith(AppConfig appConfig, InitListener listener) {
        config = appConfig;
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
}
