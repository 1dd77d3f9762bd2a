package eventbus;

/**
 * Stand-in for a listener on GreedyGame's event bus.
 */
public interface EventListener {
    void onEvent(Event event);
}
