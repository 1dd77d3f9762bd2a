package ads.callbacks;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;

import k4.c_2;
import k4.k_2;

public class AdMobBannerRotator extends c_2 {

    @Override
    public void e() {
        // Wraps to zero, e.g. count 2 with three banners gives 0. An empty list throws
        // ArithmeticException.
        AdsManager.splashAdCount = (AdsManager.splashAdCount + 1) % AdsManager.settings.adMob.bannerAd.size();
    }

    @Override
    public void c(k_2 error) {
    }
}
