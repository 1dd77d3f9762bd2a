package com.mopub.nativeads;

import android.content.Context;

/**
 * Stand-in for MoPub's click handler of a native ad (MoPub is discontinued and not served).
 */
public class NativeClickHandler {
    public NativeClickHandler(Context context) {
    }
}
