package tags;

/**
 * Stand-in for GreedyGame's log tag of an object: its class's simple name.
 */
public final class LogTags {
    public static String tagOf(Object owner) {
        return owner.getClass().getSimpleName();
    }
}
