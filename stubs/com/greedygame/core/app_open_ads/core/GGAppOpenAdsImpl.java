package com.greedygame.core.app_open_ads.core;

import android.app.Activity;

import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.app_open_ads.general.AppOpenAdsEventsListener;
import com.greedygame.core.models.general.AdErrors;

import velmetro.AdController;
import velmetro.AdSession;

/**
 * Stand-in for GreedyGame's app-open ad, one per app (y). u is the listener, t is true while an ad
 * is on screen, x controls the current ad session. Answers come later on the main thread; a shown
 * ad is opened and then closed by the user.
 */
public final class GGAppOpenAdsImpl {
    public static final GGAppOpenAdsImpl y = new GGAppOpenAdsImpl();

    public AppOpenAdsEventsListener u;
    public boolean t;
    public AdController x;

    public void loadAd(String unitId) {
        GreedyGameAds.answer(() -> {
            AdErrors refusal = GreedyGameAds.refusal(unitId);
            if (refusal == null) {
                x = new AdController(new AdSession(true));
                if (u != null) {
                    u.onAdLoaded();
                }
            } else if (u != null) {
                u.onAdLoadFailed(refusal);
            }
        });
    }

    public void show(Activity activity) {
        AdSession session = x == null ? null : x.currentSession();
        if (session == null || !session.loaded || t) {
            if (u != null) {
                u.onAdShowFailed();
            }
            return;
        }
        session.loaded = false;
        t = true;
        GreedyGameAds.answer(() -> {
            if (u != null) {
                u.onAdOpened();
            }
            t = false;
            if (u != null) {
                u.onAdClosed();
            }
        });
    }
}
