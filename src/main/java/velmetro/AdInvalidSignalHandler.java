/*
 * Pairs an AdInvalidSignal with a request callback for the SignalHandler base and keeps the signal
 * so payload() can wrap it with its class.
 */
package velmetro;

import java.util.Objects;

import com.greedygame.core.network.model.responses.SignalResponse;
import com.greedygame.core.signals.AdInvalidSignal;

import payload.SignalPayload;
import kotlin.Unit;

public final class AdInvalidSignalHandler extends SignalHandler {

    public final AdInvalidSignal signal;

    public AdInvalidSignalHandler(AdInvalidSignal adInvalidSignal, AdRequestCallback<Unit, SignalResponse> adRequestCallback) {
        super(adInvalidSignal, adRequestCallback);
        // The check runs after the superclass constructor has already received the signal, so a
        // null argument fails here with the message signalModel.
        Objects.requireNonNull(adInvalidSignal, "signalModel");

        this.signal = adInvalidSignal;
    }

    @Override
    public SignalPayload payload() {
        return new SignalPayload(this.signal, AdInvalidSignal.class);
    }
}
