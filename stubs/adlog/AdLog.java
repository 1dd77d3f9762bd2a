package adlog;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' internal logger: it writes to Android's log.
 */
public final class AdLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
