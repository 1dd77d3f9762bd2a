package interstitial;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import googleads.FullScreenCallback;
import googleads.LoadError;
import googleads.LoadRequest;
import loading.InterstitialLoadCallback;

/**
 * Google Mobile Ads' InterstitialAd under the name that GreedyGame's adapter code gives it; it
 * loads and shows through the InterstitialAd it wraps.
 */
public class AdMobInterstitialLoader {
    public final InterstitialAd ad;

    public AdMobInterstitialLoader(InterstitialAd ad) {
        this.ad = ad;
    }

    public static void load(Context context, String adUnitId, LoadRequest request, InterstitialLoadCallback callback) {
        InterstitialAd.load(context, adUnitId, request.request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                callback.onLoaded(new AdMobInterstitialLoader(interstitialAd));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onFailed(new LoadError(error));
            }
        });
    }

    public void setFullScreenCallback(FullScreenCallback callback) {
        ad.setFullScreenContentCallback(callback);
    }
}
