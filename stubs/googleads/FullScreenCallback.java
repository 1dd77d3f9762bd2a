package googleads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Google Mobile Ads' FullScreenContentCallback under the name and method names that GreedyGame's
 * adapter code gives it.
 */
public abstract class FullScreenCallback extends FullScreenContentCallback {
    public abstract void onAdClosed();

    public abstract void onAdShowFailed(ShowError error);

    public abstract void onAdShown();

    @Override
    public void onAdDismissedFullScreenContent() {
        onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        onAdShowFailed(new ShowError(error));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onAdShown();
    }
}
