package splash;

import com.calnenex.videoplayerapp.downloader.adservice.service.AppOpenManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

import appopen.AppOpenFinishHandler;
import listeners.AppOpenAdListener;

/**
 * Moves the splash on to the next screen once its app-open ad is over, failed, or not configured.
 */
public class SplashAppOpenCallback implements AppOpenManager.AppOpenCallback, AppOpenFinishHandler, AppOpenAdListener {
    public final SplashActivity2 activity;

    public SplashAppOpenCallback(SplashActivity2 activity) {
        this.activity = activity;
    }

    public void onFinished() {
        activity.onAdsSkipped();
    }

    @Override
    public void onAppOpenDone() {
        onFinished();
    }

    @Override
    public void onAdLoadFailed() {
        onFinished();
    }
}
