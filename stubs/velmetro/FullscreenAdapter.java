package velmetro;

import android.os.Bundle;

import com.greedygame.core.network.model.responses.Partner;

import ad.mediation.MediatedAd;
import adformat.AdFormat;

/**
 * Stand-in for GreedyGame's base of the full-screen adapters: the partner from the parameters,
 * its SDK's extras, and the events passed on to the parameters' listener.
 */
public abstract class FullscreenAdapter extends MediationAdapter {
    public final Partner partner;
    public final MediationConfig.Params params;

    public FullscreenAdapter(MediationConfig.Params params, AdKinds.Kind kind) {
        super(params.listener, null);
        this.params = params;
        this.partner = params.partner;
    }

    public abstract MediatedAd<?> getMediatedAd();

    public Bundle buildExtras() {
        return params.extras == null ? new Bundle() : new Bundle(params.extras);
    }

    public void onAdLoaded(Partner partner) {
        notifyLoaded(partner);
    }

    public void onAdLoadFailed(String reason) {
        notifyLoadFailed(reason);
    }

    public void onAdDismissed(AdFormat.Type type) {
        notifyClosed();
    }

    public void onAdShowFailed(String reason) {
        notifyShowFailed(reason);
    }

    public void onAdShown() {
        listener.onShown();
    }

    public void onAdImpression(AdFormat.Type type) {
        listener.onImpression();
    }
}
