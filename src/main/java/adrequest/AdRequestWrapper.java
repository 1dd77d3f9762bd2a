package adrequest;

import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashSingleInstance;

/**
 * Leaves the screen once the ad shown on back is over.
 */
public class AdRequestWrapper implements SplashSingleInstance.SplashAdCallback {
    public final SplashActivity2 activity;

    public AdRequestWrapper(SplashActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        activity.finish();
    }
}
