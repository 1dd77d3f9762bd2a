package splash;

import com.calnenex.videoplayerapp.downloader.adservice.service.SplashSingleInstance;

/**
 * Closes the returning-user splash once its interstitial is over.
 */
public class SplashFinishCallback implements SplashSingleInstance.SplashAdCallback {
    public final SplashSingleInstance activity;

    public SplashFinishCallback(SplashSingleInstance activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        activity.finish();
    }
}
