package velmetro;

import com.greedygame.core.network.model.responses.SignalResponse;
import com.greedygame.core.signals.AdInvalidSignal;

import payload.SignalPayload;
import runtime.KotlinUnitIdChecker;
import runtime.UnitValue;

public final class AdInvalidSignalHandler extends SignalHandler {

    public final AdInvalidSignal signal;

    public AdInvalidSignalHandler(AdInvalidSignal adInvalidSignal, AdRequestCallback<UnitValue, SignalResponse> adRequestCallback) {
        // Unlike the available and reward handlers, this one passes the callback on.
        super(adInvalidSignal, adRequestCallback);
        // This check runs after super has already received the signal.
        KotlinUnitIdChecker.checkParameter(adInvalidSignal, "signalModel");

        this.signal = adInvalidSignal;
    }

    @Override
    public SignalPayload payload() {
        return new SignalPayload(this.signal, AdInvalidSignal.class);
    }
}
