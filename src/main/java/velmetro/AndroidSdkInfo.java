/*
 * Version extractor for the Firebase library version component that reports the app's minimum SDK
 * version from its application info.
 */
package velmetro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class AndroidSdkInfo implements LibraryVersionComponent.VersionExtractor<Object> {
    public static final AndroidSdkInfo INSTANCE = new AndroidSdkInfo();

    /**
     * Returns the app's minimum SDK version, or an empty string below API 24.
     */
    @Override
    public String extract(Object context) {
        // The argument must be an Android Context, or the cast throws ClassCastException.
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        // minSdkVersion is read only where ApplicationInfo has that field, and a null info also
        // yields the empty string.
        return applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? String.valueOf(applicationInfo.minSdkVersion)
                : "";
    }
}
