package com.mopub.nativeads;

/**
 * Stand-in for MoPub's video native ad (MoPub is discontinued and not served). The stand-in loads
 * no ad, so it has no privacy icon.
 */
public class VideoNativeAd {
    public String getPrivacyInformationIconImageUrl() {
        return null;
    }

    public String getPrivacyInformationIconClickThroughUrl() {
        return null;
    }
}
