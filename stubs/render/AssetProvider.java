package render;

import android.net.Uri;

import java.util.List;

/**
 * Stand-in for GreedyGame's source of a native ad's cached media and trackers.
 */
public interface AssetProvider {
    Uri resolveUri(String url);

    byte[] readAsset(String url);

    void fireTrackers(List<String> urls);

    void requestAd(List<String> urls, String directive, AssetCallback callback);
}
