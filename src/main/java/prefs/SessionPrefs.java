/*
 * Keeps one process-wide SharedPreferences file, session_prefs, for the Instagram session values.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Instagram session: IsInstaLogin, user_id, session_id, Cookies and csrf.
 */
public class SessionPrefs {
    private static SessionPrefs instance;
    public final SharedPreferences preferences;

    private SessionPrefs(Context context) {
        preferences = context.getSharedPreferences("session_prefs", Context.MODE_PRIVATE);
    }

    public static SessionPrefs getInstance(Context context) {
        // The instance is created on first call. It keeps only the application context, so the
        // static instance holds no activity.
        if (instance == null) {
            instance = new SessionPrefs(context.getApplicationContext());
        }
        return instance;
    }

    public void putBoolean(String key, Boolean value) {
        // apply() writes in the background. A null Boolean throws NullPointerException when it is
        // unboxed.
        preferences.edit().putBoolean(key, value).apply();
    }
}
