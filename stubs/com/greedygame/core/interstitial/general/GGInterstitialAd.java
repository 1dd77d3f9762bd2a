package com.greedygame.core.interstitial.general;

import android.app.Activity;
import android.content.Context;

import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.models.general.AdErrors;

/**
 * Stand-in for GreedyGame's GGInterstitialAd: load and show answer through the listener set by
 * then, later on the main thread; a shown ad is opened and then closed by the user, once.
 */
public class GGInterstitialAd {
    private final String unitId;
    private GGInterstitialEventsListener listener;
    private boolean loaded;

    public GGInterstitialAd(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void setListener(GGInterstitialEventsListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void loadAd() {
        GreedyGameAds.answer(() -> {
            AdErrors refusal = GreedyGameAds.refusal(unitId);
            loaded = refusal == null;
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdLoadFailed(refusal);
            }
        });
    }

    public void show(Activity activity) {
        boolean wasLoaded = loaded;
        loaded = false;
        GreedyGameAds.answer(() -> {
            if (listener == null) {
                return;
            }
            if (!wasLoaded) {
                listener.onAdShowFailed();
                return;
            }
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
