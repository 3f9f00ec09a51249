/*
 * Turns the payment confirmation reply into either activation or a short toast with the server's
 * text. The progress closes before parsing, so it closes even when the body is not JSON.
 */
package app.register;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.torrerio.beginner5.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the server's reply to PurchaseRequest: a confirmed payment goes on to activation,
 * otherwise the server's message is shown.
 */
public class ConfirmPaymentResponseListener implements Response.Listener<String> {
    public final RegisterActivity activity;

    public ConfirmPaymentResponseListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        RegisterActivity.dismissProgress(activity);
        try {
            JSONObject res = new JSONObject(response);
            // The status comes as a string: Boolean.valueOf gives true only for "true" in any
            // case, so "1" or "yes" shows the message instead. A missing key throws and is only
            // logged.
            if (Boolean.valueOf(res.getString("status"))) {
                activity.activateUser();
            } else {
                Toast.makeText(activity.getApplicationContext(), "" + res.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Log.d("ConfirmPayment", "JSON mesele cykardy" + (e.getMessage() == null ? "Failed!" : e.getMessage()));
        }
    }
}
