package events;

/**
 * Stand-in for GreedyGame's event of an ad.
 */
public class AdEvent {
}
