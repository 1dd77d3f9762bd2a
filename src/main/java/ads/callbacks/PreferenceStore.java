/*
 * Process-wide holder for the app's default SharedPreferences; init creates the single instance on
 * the first call, and later calls keep that instance whatever context they pass.
 */
package ads.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {
    public static PreferenceStore instance;
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void init(Context context) {
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(context);
        }
    }

    /**
     * A missing key and a key stored as an empty string both read as false.
     */
    public boolean hasStoredValue(String key) {
        String value = prefs.getString(key, "");
        return !value.isEmpty();
    }
}
