package velmetro;

import adformat.AdFormat;
import fullscreen.FullscreenCallback;
import fullscreen.ShowError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the app open ad's fullscreen events to its loader.
 */
public final class AppOpenAdCallback extends FullscreenCallback {
    public final AppOpenAdLoader loader;

    public AppOpenAdCallback(AppOpenAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onDismissed() {
        // The ad is cleared before reporting dismissal, so getMediatedAd then wraps null.
        loader.ad = null;
        loader.onAdDismissed(AdFormat.Type.APP_OPEN);
    }

    @Override
    public void onShowFailed(ShowError error) {
        loader.onAdShowFailed(Intrinsics.stringPlus("Admob app open ad show failed reason - ", error));
    }

    @Override
    public void onShown() {
        loader.onAdShown();
    }

    @Override
    public void onImpression() {
        loader.onAdImpression(AdFormat.Type.APP_OPEN);
    }
}
