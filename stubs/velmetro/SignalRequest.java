package velmetro;

import serialization.TypedBody;

/**
 * Stand-in for GreedyGame's request that carries a signal; createRequest gives its body.
 */
public abstract class SignalRequest {
    public SignalRequest(Object signal, AdRequestCallback<?, ?> callback) {
    }

    public abstract TypedBody createRequest();
}
