package com.mopub.nativeads;

/**
 * Stand-in for MoPub's static native ad (MoPub is discontinued and not served). The stand-in loads
 * no ad, so it has no privacy icon.
 */
public class StaticNativeAd {
    public String getPrivacyInformationIconImageUrl() {
        return null;
    }

    public String getPrivacyInformationIconClickThroughUrl() {
        return null;
    }
}
