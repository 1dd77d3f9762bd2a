package velmetro;

/**
 * Stand-in for GreedyGame's event codes.
 */
public final class EventCodes {
    public static final int CODE = 0;
}
