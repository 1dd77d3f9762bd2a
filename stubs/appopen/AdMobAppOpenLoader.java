package appopen;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import fullscreen.FullscreenCallback;
import fullscreen.LoadError;

/**
 * Google Mobile Ads' AppOpenAd under the name that GreedyGame's app-open code gives it; it shows
 * through the AppOpenAd it wraps.
 */
public class AdMobAppOpenLoader {
    public final AppOpenAd ad;

    public AdMobAppOpenLoader(AppOpenAd ad) {
        this.ad = ad;
    }

    public void setContentCallback(FullscreenCallback callback) {
        ad.setFullScreenContentCallback(callback);
    }

    public void show(Activity activity) {
        ad.show(activity);
    }

    public abstract static class LoadCallback {
        public abstract void onLoaded(Object ad);

        public abstract void onLoadFailed(LoadError error);
    }
}
