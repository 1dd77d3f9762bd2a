package tracking;

/**
 * Stand-in for GreedyGame's tracker of an ad view's visibility.
 */
public class ViewTracker {
}
