package velmetro;

/**
 * Stand-in for GreedyGame's owner of a native ad screen; finishAd closes it.
 */
public interface NativeAdOwner {
    void finishAd();
}
