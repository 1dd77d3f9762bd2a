package melrano;

import java.util.ArrayDeque;

/**
 * The entries PreferenceStore reads, oldest first; callers lock on the queue.
 */
public final class TopicOperationQueue {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
}
