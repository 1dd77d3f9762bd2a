package util;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * Stand-in for GreedyGame's device helper: whether the screen is a tablet's (large or bigger).
 */
public final class Platform {
    public static boolean isTablet(Activity activity) {
        int size = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
