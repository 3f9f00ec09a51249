package app.register;

import android.util.Log;

import b.f.a.common.DeviceUtils;

import com.torrerio.beginner5.RegisterActivity;

/**
 * Runs when the request fails. Keyboard and progress are hidden; the error is only logged, as
 * "Failed!" if it has no message.
 */
public class RegisterErrorListener implements b.a.b.o.a_2 {
    public final RegisterActivity activity;

    public RegisterErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.a.b.s volleyError) {
        DeviceUtils.hideKeyboard(activity);
        String msg = volleyError.getMessage() == null ? "Failed!" : volleyError.getMessage();
        Log.d("Volley Error message: ", msg);
        RegisterActivity.dismissProgress(activity);
    }
}
