/*
 * Satisfies MopubNativeAdHolder's need for a ClickInterface while ignoring the holder passed in.
 */
package velmetro;

import com.mopub.nativeads.ClickInterface;

public final class NoOpClickListener implements ClickInterface {
    public NoOpClickListener(MopubNativeAdHolder nativeAd) {
    }
}
