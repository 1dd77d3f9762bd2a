/*
 * Device field provider that answers APP_VERSION_NAME and APP_VERSION_CODE from the current app's
 * package info, which it reads again on each call. Any failure to get that info yields the shared
 * empty value, and so does any other field. Other providers also return this value as their
 * default.
 */
package velmetro;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import fields.DeviceField;
import util.Logger;

public final class AppVersionProvider extends DeviceFieldProvider {
    public final ContextHolder contextHolder;

    public static final FieldValue EMPTY_VALUE = new StringFieldValue("");


    @Override
    public FieldValue getValue(DeviceField deviceField) {
            PackageManager packageManager = contextHolder.context.getPackageManager();
            PackageInfo info;
            // A missing package manager, an unknown package name or any other throwable leaves
            // info null, so the caller gets the empty value instead of an exception; only the
            // name-not-found case is logged.
            if(packageManager != null) {
                try {
                    info = packageManager.getPackageInfo(contextHolder.context.getPackageName(), 0);
                } catch(PackageManager.NameNotFoundException nfe) {
                    Logger.debug("PacWrpr", "Failed to find PackageInfo for current App : " + contextHolder.context.getPackageName());
                    info = null;
                } catch(Throwable t) {
                    info = null;
                }
            } else {
                info = null;
            }
            if (info != null) {
                FieldValue value;
                switch (deviceField) {
                    case APP_VERSION_NAME:
                        value = new StringFieldValue(info.versionName);
                        break;
                    case APP_VERSION_CODE:
                        value = new IntFieldValue(info.versionCode);
                        break;
                    default:
                        value = EMPTY_VALUE;
                }

                return value;
            } else {
                return EMPTY_VALUE;
            }
    }

    public AppVersionProvider(ContextHolder contextHolder) {
        // The two fields passed to the base constructor are the ones this provider is registered
        // for.
        super(DeviceField.APP_VERSION_NAME, DeviceField.APP_VERSION_CODE);
         this.contextHolder = contextHolder;
    }
}
