package handlers;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Listeners that need no state of their own.
 */
public enum DefaultListeners implements NativeAd.OnNativeAdLoadedListener {
    /** Keeps a preloaded native ad for AdsManager.loadNativeAd; it shows nothing itself. */
    NO_OP;

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdsManager.nativeAd = nativeAd;
    }
}
