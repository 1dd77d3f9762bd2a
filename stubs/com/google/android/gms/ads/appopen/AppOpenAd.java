package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandInAdServer;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd: a load answers through the callback, later on the
 * main thread.
 */
public class AppOpenAd extends FullScreenAd {
    /**
     * The context, request and orientation are ignored; only the form of the unit id decides the
     * fill.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        StandInAdServer.answer(() -> {
            if (StandInAdServer.fills(adUnitId)) {
                callback.onAdLoaded(new AppOpenAd());
            } else {
                callback.onAdFailedToLoad(StandInAdServer.invalidRequest(adUnitId));
            }
        });
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
