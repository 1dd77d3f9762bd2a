package util;

import android.util.Log;

/**
 * Stand-in for GreedyGame's logger: it writes to Android's log.
 */
public final class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
