package ads.callbacks;

import java.util.Objects;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

import k4.c_2;
import k4.k_2;

public class AdMobNativeRotatorPreload extends c_2 {
    public final SplashActivity2 activity;

    @Override
    public void e() {
        // Rotates to the next native ad unit, wrapping at the list size.
        AdsManager.nativeIndex = (AdsManager.nativeIndex + 1) % AdsManager.settings.adMob.nativeAd.size();
        // A null setting counts as false. Unboxing it directly would throw NullPointerException.
        Boolean preloadNative = AdsManager.settings.preloadNative;
        if (preloadNative != null && preloadNative) {

            // Starts loading the next native ad only when preloading is enabled.
            AdsManager.loadAdMobNative(activity);

        }

    }

    @Override
    public void c(k_2 error) {
        g6.x_2.n(-1246937610008L);
        g6.x_2.n(-1294182250264L);
        Objects.toString(error);
    }

    public AdMobNativeRotatorPreload(SplashActivity2 activity) {
        super();
        this.activity = activity;
    }

}
