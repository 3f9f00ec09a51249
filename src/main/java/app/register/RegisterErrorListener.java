/*
 * Volley error callback for registration: hides the soft keyboard, logs the error message, then
 * dismisses the activity's progress indicator.
 */
package app.register;

import android.util.Log;

import b.f.a.common.DeviceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torrerio.beginner5.RegisterActivity;

public class RegisterErrorListener implements Response.ErrorListener {
    public final RegisterActivity activity;

    public RegisterErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        DeviceUtils.hideKeyboard(activity);
        // A VolleyError's message can be null, so a fixed fallback text is used and the log line
        // always has content.
        String msg = volleyError.getMessage() == null ? "Failed!" : volleyError.getMessage();
        Log.d("Volley Error message: ", msg);
        RegisterActivity.dismissProgress(activity);
    }
}
