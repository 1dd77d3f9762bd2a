package com.mopub.common;

/**
 * Stand-in for MoPub's initialization listener (MoPub is discontinued and not served).
 */
public interface SdkInitializationListener {
}
