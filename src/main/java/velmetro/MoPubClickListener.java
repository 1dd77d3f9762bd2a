/*
 * Implements MoPub's native ClickInterface with no members of its own, built from a
 * MoPubNativeAdBinding.
 */
package velmetro;

import com.mopub.nativeads.ClickInterface;

public final class MoPubClickListener implements ClickInterface {
   public MoPubClickListener(MoPubNativeAdBinding binding) {
   }
}
