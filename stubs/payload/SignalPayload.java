package payload;

/**
 * Stand-in for GreedyGame's payload of a signal: the signal and the class it is sent as.
 */
public final class SignalPayload {
    public final Object signal;
    public final Class<?> type;

    public SignalPayload(Object signal, Class<?> type) {
        this.signal = signal;
        this.type = type;
    }
}
