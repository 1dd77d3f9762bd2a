package velmetro;

/**
 * Stand-in for GreedyGame's internal ad session: whether its ad is loaded and not yet shown.
 */
public class AdSession {
    public boolean loaded;

    public AdSession(boolean loaded) {
        this.loaded = loaded;
    }
}
