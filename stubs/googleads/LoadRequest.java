package googleads;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

/**
 * Google Mobile Ads' AdRequest under the name that GreedyGame's adapter code gives it.
 */
public class LoadRequest {
    public final AdRequest request;

    public LoadRequest(Builder builder) {
        request = builder.builder.build();
    }

    public static class Builder {
        final AdRequest.Builder builder = new AdRequest.Builder();

        public Builder addExtras(Class<?> adapterClass, Bundle extras) {
            builder.addNetworkExtrasBundle(adapterClass, extras);
            return this;
        }
    }
}
