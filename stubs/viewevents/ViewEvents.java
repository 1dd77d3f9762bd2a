package viewevents;

/**
 * Stand-in for GreedyGame's events of an ad view.
 */
public final class ViewEvents {
    public static class Event {
    }
}
