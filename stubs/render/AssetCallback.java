package render;

import results.AssetResult;

/**
 * Stand-in for GreedyGame's callback with the media fetched for a native ad.
 */
public interface AssetCallback {
    void onComplete(AssetResult result);
}
