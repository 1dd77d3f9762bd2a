/*
 * Relays AdMob full-screen events for an app open ad to its AppOpenAdLoader, turning each event
 * into the loader's matching callback.
 */
package velmetro;

import adformat.AdFormat;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenAdLoader loader;

    public AppOpenAdCallback(AppOpenAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing the ad first means a later getMediatedAd wraps null until another load
        // succeeds.
        loader.ad = null;
        loader.onAdDismissed(AdFormat.Type.APP_OPEN);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // The AdError is appended to the reason text.
        loader.onAdShowFailed("Admob app open ad show failed reason - " + error);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        loader.onAdShown();
    }

    @Override
    public void onAdImpression() {
        loader.onAdImpression(AdFormat.Type.APP_OPEN);
    }
}
