package velmetro;

import ad.mediation.AdProvider;
import ad.mediation.MediatedAd;

/**
 * Stand-in for GreedyGame's holder of a partner's mediated ad.
 */
public class PartnerAdProvider implements AdProvider {
    private final MediatedAd<?> ad;

    public PartnerAdProvider(MediatedAd<?> ad) {
        this.ad = ad;
    }

    @Override
    public MediatedAd<?> getAd() {
        return ad;
    }
}
