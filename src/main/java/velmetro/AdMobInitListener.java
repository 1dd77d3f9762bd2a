/*
 * Shared, stateless listener for Google Mobile Ads initialization; when initialization completes
 * it only writes a debug log line and ignores the reported status.
 */
package velmetro;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import util.Logger;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    public static final AdMobInitListener INSTANCE = new AdMobInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Logger.debug("SDKHlpr", "ADMOB SDK::initialized");
    }
}
