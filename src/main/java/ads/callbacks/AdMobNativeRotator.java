/*
 * Advances AdsManager.nativeIndex through the configured AdMob native ad list after each
 * successful load, wrapping to 0 at the end, so index 2 of 3 becomes 0, while a failed load keeps
 * the current index.
 */
package ads.callbacks;

import strings.StringDecoder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import java.util.Objects;


public class AdMobNativeRotator extends AdListener {

    @Override
    public void onAdLoaded() {
        AdsManager.nativeIndex = (AdsManager.nativeIndex + 1) % AdsManager.settings.adMob.nativeAd.size();

    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        StringDecoder.decode(-989239572248L);
        StringDecoder.decode(-1036484212504L);
        Objects.toString(error);
    }
}
