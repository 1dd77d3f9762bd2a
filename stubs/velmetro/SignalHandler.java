package velmetro;

import payload.SignalPayload;
import util.Logger;

/**
 * Stand-in for GreedyGame's sender of a signal about an ad. GreedyGame's signal service is not
 * rebuilt: dispatch only logs the payload.
 */
public abstract class SignalHandler {
    public final AdRequestCallback<?, ?> callback;

    public SignalHandler(Object signal, AdRequestCallback<?, ?> callback) {
        this.callback = callback;
    }

    public abstract SignalPayload payload();

    public void dispatch() {
        SignalPayload payload = payload();
        Logger.debug("Signal", payload.type.getSimpleName() + " " + payload.signal);
    }
}
