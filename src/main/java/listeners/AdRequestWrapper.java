package listeners;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

/**
 * Goes on to the app-open ad once the splash interstitial is settled.
 */
public class AdRequestWrapper implements AdsManager.AdCallback, ContinueCallback {
    public final SplashActivity2 activity;

    public AdRequestWrapper(SplashActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void proceed() {
        activity.loadAppOpenAd();
    }
}
