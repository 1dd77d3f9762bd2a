package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's entry point (the ad service is not rebuilt here); the
 * app drops Facebook from its ad order, so starting it does nothing.
 */
public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
