package velmetro;

/**
 * Stand-in for GreedyGame's base of the loaders that fetch an ad from a partner network.
 */
public abstract class AdLoader {
    public abstract void loadAd();
}
