package com.mopub.nativeads;

/**
 * Stand-in for MoPub's static native ad (MoPub is discontinued and not served): the urls of
 * its privacy icon's image and click-through.
 */
public class StaticNativeAd {
    private final String privacyIconImageUrl;
    private final String privacyIconClickThroughUrl;

    public StaticNativeAd(String privacyIconImageUrl, String privacyIconClickThroughUrl) {
        this.privacyIconImageUrl = privacyIconImageUrl;
        this.privacyIconClickThroughUrl = privacyIconClickThroughUrl;
    }

    public String getPrivacyInformationIconImageUrl() {
        return privacyIconImageUrl;
    }

    public String getPrivacyInformationIconClickThroughUrl() {
        return privacyIconClickThroughUrl;
    }
}
