package fullscreen;

import com.google.android.gms.ads.LoadAdError;

/**
 * Google Mobile Ads' LoadAdError under the name that GreedyGame's app-open code gives it.
 */
public class LoadError extends LoadAdError {
    public LoadError(LoadAdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
    }
}
