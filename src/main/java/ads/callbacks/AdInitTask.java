/*
 * Runnable that preloads the interstitial and then the GG interstitial for the context; an
 * exception from the first is printed and swallowed, and it also skips the second.
 */
package ads.callbacks;

import android.content.Context;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;

public final class AdInitTask implements Runnable {
    public final Context context;

    public AdInitTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            AdsManager.preloadInterstitial(context);
            AdsManager.preloadGgInterstitial(context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
