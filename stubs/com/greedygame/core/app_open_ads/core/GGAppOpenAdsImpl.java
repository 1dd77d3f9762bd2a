package com.greedygame.core.app_open_ads.core;

import android.app.Activity;

import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.app_open_ads.general.AppOpenAdsEventsListener;
import com.greedygame.core.models.general.AdErrors;
import com.greedygame.core.network.model.responses.Ad;

import appopen.AppOpenShower;
import appopenapi.AppOpenProvider;
import velmetro.AdController;
import velmetro.AdSession;

/**
 * Stand-in for GreedyGame's app-open ad, one per app (y, also z). u is the listener, t is true
 * while an ad is on screen, x controls the current ad session. A load fills with one of
 * GreedyGame's own ads; show hands on to the SDK's show logic (AppOpenShower), which presents the
 * ad through its controller. Answers come later on the main thread; a shown ad is opened and then
 * closed by the user.
 */
public final class GGAppOpenAdsImpl extends AppOpenProvider {
    public static final GGAppOpenAdsImpl y = new GGAppOpenAdsImpl();
    public static final AppOpenProvider z = y;

    public AppOpenAdsEventsListener u;
    public boolean t;
    public AdController x;
    private int loads;

    public void loadAd(String unitId) {
        GreedyGameAds.answer(() -> {
            AdErrors refusal = GreedyGameAds.refusal(unitId);
            if (refusal == null) {
                Ad ad = new Ad(unitId + "-" + (++loads), unitId, null);
                x = new AdController(new AdSession(ad, true), null, this::present);
                if (u != null) {
                    u.onAdLoaded();
                }
            } else if (u != null) {
                u.onAdLoadFailed(refusal);
            }
        });
    }

    public void show(Activity activity) {
        AppOpenShower.showAppOpenAd(activity);
    }

    private void present() {
        x.currentSession().loaded = false;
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
