package velmetro;

import android.content.Context;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.models.core.NativeMediatedAsset;
import com.greedygame.core.network.model.responses.Partner;

import googleads.LoadError;
import googleads.LoadRequest;
import interstitial.AdMobInterstitialLoader;
import loading.InterstitialLoadCallback;
import ad.mediation.MediatedAd;
import kotlin.jvm.internal.Intrinsics;

/**
 * Interstitial adapter that loads through AdMobInterstitialLoader and reports load, show and close
 * events back to the mediation listener.
 */
public final class AdMobInterstitialAd extends InterstitialAdapter {
   public AdMobInterstitialLoader interstitialAd;

   public AdMobInterstitialAd(MediationAdapter.Listener listener, SdkHelper sdkHelper, int defaults) {
      super(listener, resolveSdkHelper(sdkHelper, defaults));
   }

   @Override
   public MediatedAd<?> createResult() {
      // Wraps the loaded ad with an otherwise empty native asset; getInterstitialAd throws if no
      // ad has loaded yet.
      return new MediatedAd<>(this.getInterstitialAd(), new NativeMediatedAsset(null, null, null, null, null, null, null, null, null, null, 1023, null), this.sdkHelper);
   }

   @Override
   public void loadAd() {
      GreedyGameAds ads = GreedyGameAds.h.getINSTANCE$com_greedygame_sdkx_core();
      String adUnitId = null;
      Context context;
      if (ads == null) {
         context = null;
      } else {
         context = ads.a().q;
      }
      // With no SDK instance, context or partner unit id, loading stops silently and no listener
      // callback fires.
      if (context == null) {
         return;
      }
      Partner partner = this.config.ad.x;
      if (partner != null) {
         adUnitId = partner.v;
      }
      if (adUnitId == null) {
         return;
      }
      LoadRequest.Builder builder = new LoadRequest.Builder();
      // Network extras are attached under the AdMobAdapter class.
      builder.addExtras((Class<Object>) (Class) AdMobAdapter.class, this.networkExtras());
      AdMobInterstitialLoader.load(context, adUnitId, new LoadRequest(builder), new InterstitialLoadCallback() {
         @Override
         public void onLoaded(Object result) {
            AdMobInterstitialLoader loadedAd = (AdMobInterstitialLoader) result;
            Intrinsics.checkNotNullParameter(loadedAd, "ad");
            AdMobInterstitialAd adapter = AdMobInterstitialAd.this;
            // The ad is stored before the full-screen callback is set and before notifying, since
            // both read it through getInterstitialAd.
            adapter.interstitialAd = loadedAd;
            AdMobInterstitialAd current = AdMobInterstitialAd.this;
            if (current.interstitialAd != null) {
               current.getInterstitialAd().setFullScreenCallback(new AdMobFullScreenListener(current));
            }
            MediationAdapter base = AdMobInterstitialAd.this;
            base.notifyLoaded(base.sdkHelper);
         }

         @Override
         public void onFailed(LoadError error) {
            Intrinsics.checkNotNullParameter(error, "error");
            AdMobInterstitialAd.this.notifyLoadFailed(Intrinsics.stringPlus("Admob interstitial ad load failed reason- ", error));
         }
      });
   }

   /**
    * Throws when no ad has loaded; read the field directly to test whether one is present.
    */
   public final AdMobInterstitialLoader getInterstitialAd() {
      AdMobInterstitialLoader interstitialAd = this.interstitialAd;
      if (interstitialAd == null) {
         Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
         throw null;
      }

      return interstitialAd;
   }

   // Bit 2 of the defaults mask selects the shared helper instead of the given one.
   private static SdkHelper resolveSdkHelper(SdkHelper sdkHelper, int defaults) {
      SdkHelper resolved;
      if ((defaults & 2) != 0) {
         SdkHelper.Holder holder = SdkHelper.Holder.INSTANCE;
         resolved = SdkHelper.Holder.DEFAULT;
      } else {
         resolved = sdkHelper;
      }

      // Whichever helper is chosen must be non-null.
      Intrinsics.checkNotNullParameter(resolved, "sdkHelper");
      return resolved;
   }
}
