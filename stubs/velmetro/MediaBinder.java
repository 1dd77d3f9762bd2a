package velmetro;

/**
 * Stand-in for GreedyGame's binder of a native ad's media into its views.
 */
public interface MediaBinder {
    void bindMediaViews();
}
