/*
 * Loads an AdMob interstitial using the SDK context and the unit id from the configured partner,
 * then hands it to the mediation layer. loadAd returns silently when the SDK instance, its context
 * or the unit id is missing, so neither load nor failure is reported then. On success the ad is
 * stored, given a full-screen callback that routes show and close events back here, and
 * notifyLoaded runs. createResult wraps the stored ad, so it only works after a successful load.
 */
package velmetro;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

import android.content.Context;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.models.core.NativeMediatedAsset;
import com.greedygame.core.network.model.responses.Partner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ad.mediation.MediatedAd;

/**
 * Interstitial adapter that loads through InterstitialAd and reports load, show and close
 * events back to the mediation listener.
 */
public final class AdMobInterstitialAd extends InterstitialAdapter {
   /**
    * Assigned only in onAdLoaded and read through getInterstitialAd, which throws while it is
    * still null.
    */
   public InterstitialAd interstitialAd;

   public AdMobInterstitialAd(MediationAdapter.Listener listener, SdkHelper sdkHelper, int defaults) {
      // The helper is chosen before the superclass sees it; e.g. defaults 3 has the 2 bit set, so
      // the shared helper replaces the argument, while defaults 1 keeps the argument.
      super(listener, resolveSdkHelper(sdkHelper, defaults));
   }

   @Override
   public MediatedAd<?> createResult() {
      // Throws if no ad has loaded yet, since getInterstitialAd rejects a null field; the ad is
      // paired with an all-null native asset.
      return new MediatedAd<>(this.getInterstitialAd(), new NativeMediatedAsset(null, null, null), this.sdkHelper);
   }

   @Override
   public void loadAd() {
      GreedyGameAds ads = GreedyGameAds.INSTANCE;
      String adUnitId = null;
      Context context;
      if (ads == null) {
         context = null;
      } else {
         context = ads.getCore().context;
      }
      // With no SDK instance or context the method ends here without notifying the listener.
      if (context == null) {
         return;
      }
      Partner partner = this.config.ad.partner;
      if (partner != null) {
         adUnitId = partner.unitId;
      }
      // A missing partner or unit id likewise ends the load without any callback.
      if (adUnitId == null) {
         return;
      }
      AdRequest.Builder builder = new AdRequest.Builder();
      // Extras from networkExtras are attached to the request under the AdMob adapter class.
      builder.addNetworkExtrasBundle(AdMobAdapter.class, this.networkExtras());
      InterstitialAd.load(context, adUnitId, builder.build(), new InterstitialAdLoadCallback() {
         @Override
         public void onAdLoaded(InterstitialAd loadedAd) {
            Objects.requireNonNull(loadedAd, "ad");
            AdMobInterstitialAd adapter = AdMobInterstitialAd.this;
            adapter.interstitialAd = loadedAd;
            AdMobInterstitialAd current = AdMobInterstitialAd.this;
            // loadedAd was checked non-null above, so the full-screen callback is attached before
            // listeners hear of the load.
            if (current.interstitialAd != null) {
               current.getInterstitialAd().setFullScreenContentCallback(new AdMobFullScreenListener(current));
            }
            MediationAdapter base = AdMobInterstitialAd.this;
            // The ad is stored before notifying, so a listener reacting to the load can already
            // reach it through getInterstitialAd.
            base.notifyLoaded(base.sdkHelper);
         }

         @Override
         public void onAdFailedToLoad(LoadAdError error) {
            Objects.requireNonNull(error, "error");
            AdMobInterstitialAd.this.notifyLoadFailed("Admob interstitial ad load failed reason- " + error);
         }
      });
   }

   /**
    * Acts as a Kotlin lateinit getter, throwing UninitializedPropertyAccessException until
    * onAdLoaded has stored an ad.
    */
   public final InterstitialAd getInterstitialAd() {
      if (interstitialAd == null) {
         throw new UninitializedPropertyAccessException("lateinit property interstitialAd has not been initialized");
      }

      return interstitialAd;
   }

   // Bit 2 of the defaults mask selects the shared helper instead of the given one.
   private static SdkHelper resolveSdkHelper(SdkHelper sdkHelper, int defaults) {
      SdkHelper resolved;
      if ((defaults & 2) != 0) {
         resolved = SdkHelper.Holder.DEFAULT;
      } else {
         resolved = sdkHelper;
      }

      // Whichever helper is chosen must be non-null, so a null argument is accepted only when the
      // 2 bit is set.
      Objects.requireNonNull(resolved, "sdkHelper");
      return resolved;
   }
}
