package velmetro;

import googleads.FullScreenCallback;
import googleads.ShowError;
import kotlin.jvm.internal.Intrinsics;
import adformat.AdFormat;

public final class AdMobFullScreenListener extends FullScreenCallback {
   public final AdMobInterstitialAd owner;

   @Override
   public void onAdClosed() {
      this.owner.notifyClosed();
      this.owner.release();
      this.owner.trackClose(AdFormat.Type.INTERSTITIAL);
   }

   @Override
   public void onAdShowFailed(ShowError error) {
      this.owner.notifyShowFailed(Intrinsics.stringPlus("Admob interstitial ad show failed reason- ", error));
   }

   @Override
   public void onAdShown() {
      // Impressions are counted when the ad is shown, not when it loads.
      this.owner.trackImpression(AdFormat.Type.INTERSTITIAL);
   }

   public AdMobFullScreenListener(AdMobInterstitialAd owner) {
      this.owner = owner;
   }
}
