package a.q;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceUtils {
    /** Stores a string in the app's default shared preferences. */
    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
