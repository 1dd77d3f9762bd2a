package com.mopub.nativeads;

/**
 * Stand-in for MoPub's native ad loader (MoPub is discontinued and not served): only its network
 * listener type.
 */
public class MoPubNative {
    public interface MoPubNativeNetworkListener {
    }
}
