package velmetro;

import com.greedygame.core.network.model.responses.Partner;

/**
 * Stand-in for the partner an adapter loads from, under the name the adapter code gives it;
 * Holder.DEFAULT is the partner used when none is given (with no unit, so nothing loads).
 */
public class SdkHelper extends Partner {
    public SdkHelper(String name, String unitId) {
        super(name, unitId);
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public static final SdkHelper DEFAULT = new SdkHelper("admob_interstitial", null);
    }
}
