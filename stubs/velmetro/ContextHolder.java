package velmetro;

import android.content.Context;

/**
 * Stand-in for GreedyGame's holder of the app's context.
 */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
