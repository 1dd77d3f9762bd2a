package ads.callbacks;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import java.util.Objects;

import k4.c_2;
import k4.k_2;

public class AdMobNativeRotator extends c_2 {

    @Override
    public void e() {
        // Rotates to the next native ad unit, e.g. index 1 of two wraps to 0. An empty list
        // throws.
        AdsManager.nativeIndex = (AdsManager.nativeIndex + 1) % AdsManager.settings.adMob.nativeAd.size();

    }

    @Override
    public void c(k_2 error) {
        g6.x_2.n(-989239572248L);
        g6.x_2.n(-1036484212504L);
        Objects.toString(error);
    }
}
