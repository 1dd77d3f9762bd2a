/*
 * Like AdMobNativeRotator, advances AdsManager.nativeIndex on each successful AdMob native load.
 * When settings.preloadNative is true, it also asks AdsManager to load the next native ad for the
 * splash activity, so loads chain one after another while the flag stays on.
 */
package ads.callbacks;

import strings.StringDecoder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;


public class AdMobNativeRotatorPreload extends AdListener {
    public final SplashActivity2 activity;

    @Override
    public void onAdLoaded() {
        AdsManager.nativeIndex = (AdsManager.nativeIndex + 1) % AdsManager.settings.adMob.nativeAd.size();
        Boolean preloadNative = AdsManager.settings.preloadNative;
        // A null flag counts as off, so the unboxing never throws.
        if (preloadNative != null && preloadNative) {

            AdsManager.loadAdMobNative(activity);

        }

    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        StringDecoder.decode(-1246937610008L);
        StringDecoder.decode(-1294182250264L);
        Objects.toString(error);
    }

    public AdMobNativeRotatorPreload(SplashActivity2 activity) {
        super();
        this.activity = activity;
    }

}
