package velmetro;

import com.greedygame.core.network.model.responses.Partner;

/**
 * Stand-in for GreedyGame's list of the networks an ad can come from; the resolver tells it from
 * the ad's partner (none for GreedyGame's own ads).
 */
public enum AdProvider {
    ADMOB_APP_OPEN, ADMOB, FACEBOOK, GREEDYGAME, OTHER;

    public static final Resolver resolver = new Resolver();

    public static final class Resolver {
        public AdProvider fromPartner(Partner partner) {
            if (partner == null) {
                return GREEDYGAME;
            }
            String name = partner.getName() == null ? "" : partner.getName();
            if (name.equals("admob_app_open")) {
                return ADMOB_APP_OPEN;
            }
            return name.startsWith("admob") ? ADMOB : name.startsWith("fan") ? FACEBOOK : OTHER;
        }
    }
}
