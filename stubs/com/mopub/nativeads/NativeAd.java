package com.mopub.nativeads;

/**
 * Stand-in for MoPub's native ad (MoPub is discontinued and not served): only its event listener
 * type.
 */
public class NativeAd {
    public interface MoPubNativeEventListener {
    }
}
