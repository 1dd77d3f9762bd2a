/*
 * Cycles AdsManager.ggNativeIndex through the GreedyGame native ad list on each successful load,
 * wrapping to 0 past the last entry, so index 1 of 2 becomes 0; every other callback is empty, so
 * a failed load keeps the same index.
 */
package ads.callbacks;

import com.greedygame.core.models.general.AdErrors;
import com.greedygame.core.adview.general.AdLoadCallback;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;

public class GgNativeRotator implements AdLoadCallback {
    @Override
    public void onReadyForRefresh() {

    }

    @Override
    public void onAdLoadFailed(AdErrors event) {

    }

    @Override
    public void onAdLoaded() {
        AdsManager.ggNativeIndex = (AdsManager.ggNativeIndex + 1) % AdsManager.settings.gg.nativeAd.size();
    }

    @Override
    public void onUiiOpened() {

    }

    @Override
    public void onUiiClosed() {

    }
}
