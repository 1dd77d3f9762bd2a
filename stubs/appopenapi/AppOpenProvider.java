package appopenapi;

/**
 * Stand-in for GreedyGame's app-open ad provider; orientation is the orientation its ads load for (1
 * portrait, 2 landscape).
 */
public abstract class AppOpenProvider {
    public int orientation = 1;
}
