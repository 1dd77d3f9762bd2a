package com.google.ads.mediation.admob;

/**
 * Stand-in for the AdMob mediation adapter class, which requests name to key their extras.
 */
public final class AdMobAdapter {
}
