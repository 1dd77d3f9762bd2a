package velmetro;

/**
 * Stand-in for GreedyGame's kinds of ad placement.
 */
public final class AdKinds {
    public enum Kind {
        FULLSCREEN, INLINE
    }
}
