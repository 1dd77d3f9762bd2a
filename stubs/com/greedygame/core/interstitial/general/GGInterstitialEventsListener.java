package com.greedygame.core.interstitial.general;

import com.greedygame.core.models.general.AdErrors;

/**
 * Stand-in for GreedyGame's GGInterstitialEventsListener.
 */
public interface GGInterstitialEventsListener {
    void onAdLoaded();

    void onAdLoadFailed(AdErrors cause);

    void onAdOpened();

    void onAdClosed();

    void onAdShowFailed();
}
