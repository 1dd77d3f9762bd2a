package velmetro;

/**
 * Stand-in for GreedyGame's action on an ad.
 */
public interface AdAction {
}
