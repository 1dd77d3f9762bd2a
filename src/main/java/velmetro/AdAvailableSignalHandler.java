/*
 * Pairs an AdAvailableSignal with a request callback for the SignalHandler base, keeping the
 * signal so payload() can build the request body from it.
 */
package velmetro;

import com.greedygame.core.network.model.responses.SignalResponse;
import com.greedygame.core.signals.AdAvailableSignal;

import payload.SignalPayload;
import kotlin.Unit;

public final class AdAvailableSignalHandler extends SignalHandler {

    public final AdAvailableSignal signal;

    public AdAvailableSignalHandler(AdAvailableSignal signal, AdRequestCallback<Unit, SignalResponse> adRequestCallback) {
        super(signal, adRequestCallback);
        this.signal = signal;
    }

    @Override
    public SignalPayload payload() {
        // The payload carries the signal together with its concrete class.
        return new SignalPayload(signal, AdAvailableSignal.class);
    }
}
