package velmetro;

import android.os.Bundle;

import com.greedygame.core.network.model.responses.Ad;

import ad.mediation.MediatedAd;
import adformat.AdFormat;
import util.Logger;

/**
 * Stand-in for GreedyGame's base of the interstitial adapters: config holds an ad for the partner
 * (sdkHelper) the adapter was given.
 */
public abstract class InterstitialAdapter extends MediationAdapter {
    public final MediationConfig config;

    public InterstitialAdapter(MediationAdapter.Listener listener, SdkHelper sdkHelper) {
        super(listener, sdkHelper);
        this.config = new MediationConfig(new Ad(null, null, sdkHelper));
    }

    public abstract MediatedAd<?> createResult();

    /** Extras for the partner's SDK; the stand-in sends none. */
    public Bundle networkExtras() {
        return new Bundle();
    }

    /** Lets go of what the adapter holds for a shown ad; the stand-in holds nothing more. */
    public void release() {
    }

    public void trackClose(AdFormat.Type format) {
        Logger.debug("Adapter", "Closed " + format);
    }

    public void trackImpression(AdFormat.Type format) {
        listener.onImpression();
    }
}
