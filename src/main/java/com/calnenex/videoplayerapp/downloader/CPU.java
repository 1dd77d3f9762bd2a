/*
 * Loads the native library "core" at class initialization and exposes its getClock, plus a wrapper
 * that calls it under the class lock.
 */
package com.calnenex.videoplayerapp.downloader;

import android.content.Context;

public abstract class CPU {

    static {
        System.loadLibrary("core");
    }

    public native static String getClock(Context context,
					byte[] data,
					int value);

    public synchronized static String getClockSynchronized(Context context,
							   byte[] data,
							   int value)
    {
	return getClock(context, data, value);
    }

}
