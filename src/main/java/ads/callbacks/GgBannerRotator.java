/*
 * Cycles the GreedyGame banner slot: only a successful load moves the index forward, while
 * failures, refresh readiness and the UII open and close events keep the same index.
 */
package ads.callbacks;

import com.greedygame.core.models.general.AdErrors;
import com.greedygame.core.adview.general.AdLoadCallback;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;

public class GgBannerRotator implements AdLoadCallback {
    @Override
    public void onReadyForRefresh() {

    }

    @Override
    public void onAdLoadFailed(AdErrors event) {

    }

    @Override
    public void onAdLoaded() {
        // Advances AdsManager.ggBannerIndex, wrapped by the size of settings.gg.bannerAd.
        int index = (AdsManager.ggBannerIndex + 1);
        // With 4 banner units, index 3 plus one gives 4 % 4 = 0.
        index = index % AdsManager.settings.gg.bannerAd.size();
        AdsManager.ggBannerIndex = index;
    }

    @Override
    public void onUiiOpened() {

    }

    @Override
    public void onUiiClosed() {

    }
}
