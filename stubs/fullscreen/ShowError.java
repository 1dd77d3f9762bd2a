package fullscreen;

import com.google.android.gms.ads.AdError;

/**
 * Google Mobile Ads' AdError of a show, under the name that GreedyGame's app-open code gives it.
 */
public class ShowError extends AdError {
    public ShowError(AdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
    }
}
