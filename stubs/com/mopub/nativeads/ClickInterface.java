package com.mopub.nativeads;

/**
 * Stand-in for MoPub's click interface of a native ad (MoPub is discontinued and not served).
 */
public interface ClickInterface {
}
