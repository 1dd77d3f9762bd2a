/*
 * Implements MoPub's native event listener interface, declaring no members of its own.
 */
package velmetro;

import com.mopub.nativeads.NativeAd;

public final class MoPubEventListener implements NativeAd.MoPubNativeEventListener {
}
