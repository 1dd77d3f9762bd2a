/*
 * Relays an AdMob interstitial's full-screen events to its owning adapter, turning dismissal, show
 * failure and display into notifications and tracking calls.
 */
package velmetro;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adformat.AdFormat;

public final class AdMobFullScreenListener extends FullScreenContentCallback {
   public final AdMobInterstitialAd owner;

   @Override
   public void onAdDismissedFullScreenContent() {
      // On dismissal, listeners hear of the close first, then the ad is released, then the close
      // is tracked as an interstitial.
      this.owner.notifyClosed();
      this.owner.release();
      this.owner.trackClose(AdFormat.Type.INTERSTITIAL);
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError error) {
      // The AdMob error's string form is appended to the failure reason.
      this.owner.notifyShowFailed("Admob interstitial ad show failed reason- " + error);
   }

   @Override
   public void onAdShowedFullScreenContent() {
      this.owner.trackImpression(AdFormat.Type.INTERSTITIAL);
   }

   public AdMobFullScreenListener(AdMobInterstitialAd owner) {
      this.owner = owner;
   }
}
