package util;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * Stand-in for GreedyGame's screen helper: whether an activity is shown in landscape.
 */
public final class ScreenUtils {
    public static final ScreenUtils INSTANCE = new ScreenUtils();

    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
