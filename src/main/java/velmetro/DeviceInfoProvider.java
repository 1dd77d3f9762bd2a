/*
 * Device field provider that reports the phone model, the Android release, an encoded Android ID,
 * two fixed SDK strings, a flag, a caller-given tag and the platform name. Each getValue call
 * computes its value again from Build constants, the secure settings and the constructor
 * arguments. Unknown fields get the shared empty value.
 */
package velmetro;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.Objects;

import encoding.IdEncoder;
import fields.DeviceField;

public final class DeviceInfoProvider extends DeviceFieldProvider {
    public final Context context;
    public final Boolean limitAdTracking;
    public final String customValue;

    @Override
    public FieldValue getValue(DeviceField deviceField) {
        FieldValue value;
        switch(deviceField) {
            case PHONE_MODEL:
                value = new StringFieldValue(Build.MODEL);
                break;
            case ANDROID_VERSION:
                value = new StringFieldValue(Build.VERSION.RELEASE);
                break;
            case AI5: {
                String androidId;
                // a non-empty Android ID is encoded before it is reported
                if (getAndroidId().length() > 0) {
                    androidId = IdEncoder.encode(getAndroidId());
                } else {
                    androidId = getAndroidId();
                }
                // An empty ID is passed through unencoded, and requireNonNull throws if the chosen
                // string is null.
                value = new StringFieldValue(Objects.requireNonNull(androidId));
                break;
            }
            case SDK_N:
                value = new StringFieldValue("3037");
                break;
            case SDK_V:
                value = new StringFieldValue("0.0.90");
                break;
            case IS_NON_FATAL: {
                // This field is built from limitAdTracking, which must be non-null whenever the
                // field is asked for, or requireNonNull throws NullPointerException.
                boolean isNonFatal = Objects.requireNonNull(limitAdTracking);
                value = new BooleanFieldValue(isNonFatal);
                break;
            }
            case TAG:
                value = new StringFieldValue(customValue);
                break;
            case PLATFORM:
                value = new StringFieldValue("android");
                break;
            default:
                value = AppVersionProvider.EMPTY_VALUE;
                break;
        }
        return value;
    }

    public DeviceInfoProvider(Context context, Boolean limitAdTracking, String customValue) {
        // These eight fields are the ones the base class registers this provider for.
        super(DeviceField.PHONE_MODEL, DeviceField.ANDROID_VERSION, DeviceField.AI5, DeviceField.SDK_N, DeviceField.SDK_V, DeviceField.IS_NON_FATAL, DeviceField.TAG, DeviceField.PLATFORM);
        this.context = context;
        this.limitAdTracking = limitAdTracking;
        this.customValue = customValue;
    }

    public final String getAndroidId() {
       // The Android ID is looked up again on each call, and the context must be non-null.
       return Settings.Secure.getString(Objects.requireNonNull(context).getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
