package com.greedygame.core.adview.general;

import com.greedygame.core.models.general.AdErrors;

/**
 * Stand-in for GreedyGame's banner and native AdLoadCallback.
 */
public interface AdLoadCallback {
    void onAdLoaded();

    void onAdLoadFailed(AdErrors cause);

    void onUiiOpened();

    void onUiiClosed();

    void onReadyForRefresh();
}
