package adformat;

/**
 * Stand-in for GreedyGame's ad formats.
 */
public final class AdFormat {
    public enum Type {
        INTERSTITIAL, NATIVE_OR_BANNER, APP_OPEN, REWARDED
    }
}
