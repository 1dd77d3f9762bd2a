package handlers;

import android.content.Context;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;

/**
 * One more try at the AdMob interstitial after a failed load: counts the try, then loads for the
 * waiting callback, or preloads when there is none. kind tells the posting site apart;
 * showInterstitialDelayed is the only one.
 */
public final class DelayedInterstitialTask implements Runnable {
    public final AdsManager.AdCallback callback;
    public final Context context;
    public final int kind;

    public DelayedInterstitialTask(AdsManager.AdCallback callback, Context context, int kind) {
        this.callback = callback;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdsManager.interstitialDelayCount++;
        if (callback == null) {
            AdsManager.preloadInterstitial(context);
        } else {
            AdsManager.showInterstitial(context, callback);
        }
    }
}
