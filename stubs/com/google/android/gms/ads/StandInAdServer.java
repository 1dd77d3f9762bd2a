package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the Google Mobile Ads stand-in: answers a request as the ad service would, later on the
 * main thread. A unit id of AdMob's form ("ca-app-pub-<digits>/<digits>") fills; any other id
 * fails as an invalid request.
 */
public final class StandInAdServer {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static boolean fills(String adUnitId) {
        return adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+");
    }

    public static LoadAdError invalidRequest(String adUnitId) {
        return new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id: " + adUnitId, "com.google.android.gms.ads");
    }

    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
