/*
 * Pairs an AdRewardSignal with a request callback for the SignalHandler base, keeping the signal
 * so payload() can build the request body from it.
 */
package velmetro;

import com.greedygame.core.network.model.responses.SignalResponse;
import com.greedygame.core.signals.AdRewardSignal;

import payload.SignalPayload;
import kotlin.Unit;

public final class AdRewardSignalHandler extends SignalHandler {

    public final AdRewardSignal signal;

    public AdRewardSignalHandler(AdRewardSignal adRewardSignal, AdRequestCallback<Unit, SignalResponse> adRequestCallback) {
        super(adRewardSignal, adRequestCallback);
        this.signal = adRewardSignal;
    }

    @Override
    public SignalPayload payload() {
        // The signal is sent tagged with AdRewardSignal.class.
        return new SignalPayload(this.signal, AdRewardSignal.class);
    }
}
