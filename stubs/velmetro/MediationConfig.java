package velmetro;

import android.os.Bundle;

import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.Partner;

/**
 * Stand-in for GreedyGame's configuration of one mediated ad: the ad and, in Params, what an
 * adapter needs to load it (its partner, the extras for the partner's SDK, and who hears of it).
 */
public class MediationConfig {
    public final Ad ad;

    public MediationConfig(Ad ad) {
        this.ad = ad;
    }

    public static class Params {
        public final Partner partner;
        public final Bundle extras;
        public final MediationAdapter.Listener listener;

        public Params(Partner partner, Bundle extras, MediationAdapter.Listener listener) {
            this.partner = partner;
            this.extras = extras;
            this.listener = listener;
        }
    }
}
