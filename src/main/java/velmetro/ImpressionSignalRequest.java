/*
 * Signal request whose body is an impression signal; the signal is kept for createRequest, which
 * pairs it with the ImpressionSignal class in a TypedBody, and the callback receives a
 * SignalResponse.
 */
package velmetro;

import com.greedygame.core.network.model.responses.SignalResponse;
import com.greedygame.core.signals.ImpressionSignal;

import kotlin.Unit;
import serialization.TypedBody;

public final class ImpressionSignalRequest extends SignalRequest {
   public final ImpressionSignal signal;

   @Override
   public TypedBody createRequest() {
      return new TypedBody(this.signal, ImpressionSignal.class);
   }

   public ImpressionSignalRequest(ImpressionSignal signal, AdRequestCallback<Unit, SignalResponse> callback) {
      super(signal, callback);
      this.signal = signal;
   }
}
