package com.greedygame.core.app_open_ads.general;

import com.greedygame.core.models.general.AdErrors;

/**
 * Stand-in for GreedyGame's AppOpenAdsEventsListener.
 */
public interface AppOpenAdsEventsListener {
    void onAdLoaded();

    void onAdLoadFailed(AdErrors cause);

    void onAdOpened();

    void onAdClosed();

    void onAdShowFailed();
}
