package fullscreen;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Google Mobile Ads' FullScreenContentCallback under the name and method names that GreedyGame's
 * app-open code gives it.
 */
public abstract class FullscreenCallback extends FullScreenContentCallback {
    public abstract void onDismissed();

    public abstract void onShowFailed(ShowError error);

    public abstract void onShown();

    public abstract void onImpression();

    @Override
    public void onAdDismissedFullScreenContent() {
        onDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        onShowFailed(new ShowError(error));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onShown();
    }

    @Override
    public void onAdImpression() {
        onImpression();
    }
}
