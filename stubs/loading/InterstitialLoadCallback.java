package loading;

import googleads.LoadError;

/**
 * Google Mobile Ads' InterstitialAdLoadCallback under the name and method names that GreedyGame's
 * adapter code gives it.
 */
public abstract class InterstitialLoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onFailed(LoadError error);
}
