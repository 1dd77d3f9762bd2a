package checks;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Google Play services' Preconditions under the name that GreedyGame's app-open code gives it.
 */
public final class Checks {
    public static <T> T checkNotNull(T value, Object message) {
        return Preconditions.checkNotNull(value, message);
    }
}
