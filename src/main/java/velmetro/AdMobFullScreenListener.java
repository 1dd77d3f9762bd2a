package velmetro;

import googleads.FullScreenCallback;
import googleads.ShowError;
import runtime.KotlinUnitIdChecker;
import tracking.AdEvent;

public final class AdMobFullScreenListener extends FullScreenCallback {
   public final AdMobInterstitialAd owner;

   @Override
   public void onAdClosed() {
      this.owner.notifyClosed();
      this.owner.release();
      this.owner.trackClose(AdEvent.Format.INTERSTITIAL);
   }

   @Override
   public void onAdShowFailed(ShowError error) {
      this.owner.notifyShowFailed(KotlinUnitIdChecker.stringPlus("Admob interstitial ad show failed reason- ", error));
   }

   @Override
   public void onAdShown() {
      // Impressions are counted when the ad is shown, not when it loads.
      this.owner.trackImpression(AdEvent.Format.INTERSTITIAL);
   }

   public AdMobFullScreenListener(AdMobInterstitialAd owner) {
      this.owner = owner;
   }
}
