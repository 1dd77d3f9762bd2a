/*
 * Device field provider that reads the advertising ID, app ID and session ID from a named private
 * shared preferences file. For the app and session IDs, a non-empty constructor override wins over
 * the stored value, and an empty result becomes the shared empty value.
 */
package velmetro;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import fields.DeviceField;

public final class IdentifierProvider extends DeviceFieldProvider {
    public final SharedPreferences prefs;
    public final String sessionIdOverride;
    public final String appIdOverride;

    @Override
    public FieldValue getValue(DeviceField deviceField) {
        FieldValue value;
        switch(deviceField) {
            case ADVID: {
                String advertisingId = this.prefs.getString("advid", "");
                // The advertising ID defaults to an empty string and is always wrapped in a new
                // value, never in the shared empty one.
                value = new StringFieldValue(advertisingId != null ? advertisingId : "");
                break;
            }
            case GAME_ID: {
                // Example: with appIdOverride null and app_id stored as abc, the result is abc;
                // with both empty, the result is the shared empty value.
                String appId = TextUtils.isEmpty(this.appIdOverride) ? this.prefs.getString("app_id", null) : this.appIdOverride;
                value = TextUtils.isEmpty(appId) ? AppVersionProvider.EMPTY_VALUE : new StringFieldValue(appId);
                break;
            }
            case SESSION_ID: {
                String sessionId = TextUtils.isEmpty(this.sessionIdOverride) ? this.prefs.getString("session_id", null) : this.sessionIdOverride;
                value = TextUtils.isEmpty(sessionId) ? AppVersionProvider.EMPTY_VALUE : new StringFieldValue(sessionId);
                break;
            }
            default:
                value = AppVersionProvider.EMPTY_VALUE;
        }

        return value;
    }

    public IdentifierProvider(Context context, String prefName, String sessionIdOverride, String appIdOverride) {
        super(DeviceField.SESSION_ID, DeviceField.GAME_ID, DeviceField.ADVID);
        this.sessionIdOverride = sessionIdOverride;
        this.appIdOverride = appIdOverride;
        // Values are read on every getValue call, so later writes to the preferences are seen.
        this.prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

}
