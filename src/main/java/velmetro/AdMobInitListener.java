package velmetro;

import util.Logger;

/**
 * Only logs completion; the status argument is ignored.
 */
public final class AdMobInitListener implements p4.c_2 {
    public static final AdMobInitListener INSTANCE = new AdMobInitListener();

    @Override
    public final void a(p4.b_2 status) {
        Logger.debug("SDKHlpr", "ADMOB SDK::initialized");
    }
}
