/*
 * MoPub SDK initialization listener built from a MoPubAdapter, declaring no members of its own.
 */
package velmetro;

import com.mopub.common.SdkInitializationListener;

public final class MoPubInitListener implements SdkInitializationListener {
   public MoPubInitListener(MoPubAdapter adapter) {
   }
}
