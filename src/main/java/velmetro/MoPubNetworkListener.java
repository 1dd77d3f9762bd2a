/*
 * MoPub native network listener built from a MoPubAdapter, declaring no members of its own.
 */
package velmetro;

import com.mopub.nativeads.MoPubNative;

public final class MoPubNetworkListener implements MoPubNative.MoPubNativeNetworkListener {
   public MoPubNetworkListener(MoPubAdapter adapter) {
   }
}
