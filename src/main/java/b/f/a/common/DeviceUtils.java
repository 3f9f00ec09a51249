/*
 * Static device helpers: reading the Settings.Secure ANDROID_ID, and hiding the soft keyboard of
 * the current window.
 */
package b.f.a.common;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class DeviceUtils {
    /** The device's Settings.Secure ANDROID_ID. */
    public static String getAndroidId(Context context) {
        // Read through the activity's content resolver. FeedbackRequest sends this value as
        // "deviceID".
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Hides the soft keyboard of the focused view, if any. */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide from, so nothing happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // A flag of 0 hides the keyboard even when it was shown explicitly, not just
            // implicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
