package eventbus;

/**
 * Stand-in for an event on GreedyGame's event bus.
 */
public class Event {
}
