package velmetro;

import serialization.TypedBody;

/**
 * Stand-in for GreedyGame's request that carries a signal; createRequest gives its body.
 */
public abstract class SignalRequest {
    public final Object signalModel;
    public final AdRequestCallback<?, ?> callback;

    public SignalRequest(Object signal, AdRequestCallback<?, ?> callback) {
        this.signalModel = signal;
        this.callback = callback;
    }

    public abstract TypedBody createRequest();
}
