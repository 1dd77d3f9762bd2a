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
 * Stand-in for GreedyGame's app-open ad, one per app (INSTANCE, also PROVIDER). isShowing is
 * true while an ad is on screen, adController controls the current ad session. A load fills with one of
 * GreedyGame's own ads; show hands on to the SDK's show logic (AppOpenShower), which presents the
 * ad through its controller. Answers come later on the main thread; a shown ad is opened and then
 * closed by the user.
 */
public final class GGAppOpenAdsImpl extends AppOpenProvider {
    public static final GGAppOpenAdsImpl INSTANCE = new GGAppOpenAdsImpl();
    public static final AppOpenProvider PROVIDER = INSTANCE;

    public AppOpenAdsEventsListener listener;
    public boolean isShowing;
    public AdController adController;
    private int loads;

    public void loadAd(String unitId) {
        GreedyGameAds.answer(() -> {
            AdErrors refusal = GreedyGameAds.refusal(unitId);
            if (refusal == null) {
                Ad ad = new Ad(unitId + "-" + (++loads), unitId, null);
                adController = new AdController(new AdSession(ad, true), null, this::present);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            } else if (listener != null) {
                listener.onAdLoadFailed(refusal);
            }
        });
    }

    public void show(Activity activity) {
        AppOpenShower.showAppOpenAd(activity);
    }

    private void present() {
        adController.currentSession().loaded = false;
        isShowing = true;
        GreedyGameAds.answer(() -> {
            if (listener != null) {
                listener.onAdOpened();
            }
            isShowing = false;
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }
}
