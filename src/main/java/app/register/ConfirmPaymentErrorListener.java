package app.register;

import android.util.Log;

import b.f.a.common.DeviceUtils;

import com.torrerio.beginner5.RegisterActivity;

/**
 * Runs when the payment confirmation fails: keyboard and progress are hidden, the error is logged.
 */
public class ConfirmPaymentErrorListener implements b.a.b.o.a_2 {
    public final RegisterActivity activity;

    public ConfirmPaymentErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.a.b.s volleyError) {
        DeviceUtils.hideKeyboard(activity);
        Log.d("Volley Error message: ", volleyError.getMessage() == null ? "Failed!" : volleyError.getMessage());
        RegisterActivity.dismissProgress(activity);
    }
}
