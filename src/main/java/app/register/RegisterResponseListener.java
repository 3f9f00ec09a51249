/*
 * Handles the server's reply to a registration request. The body is parsed as JSON, and its
 * "status" field decides the branch. On success, a new RegisterCache is built from the returned
 * token and the values this listener was created with. The activation buttons are then shown, the
 * cache is saved to preferences as JSON, and the UI is refreshed. On failure, the server's
 * "message" is shown in a short toast. Malformed or incomplete JSON, including a missing "token"
 * or "message", is caught and only logged.
 */
package app.register;

import a.q.PreferenceUtils;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.register.core.model.RegisterCache;

import b.f.a.common.DeviceUtils;

import com.android.volley.Response;
import com.torrerio.beginner5.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterResponseListener implements Response.Listener<String> {
    public final RegisterActivity activity;
    public final String fullName;
    public final String pin;
    public final String seller;

    public RegisterResponseListener(RegisterActivity activity, String fullName, String pin, String seller){
        this.activity = activity;
        this.fullName = fullName;
        this.pin = pin;
        this.seller = seller;
    }

    @Override
    public void onResponse(String resp) {
        DeviceUtils.hideKeyboard(activity);
        // The progress indicator is dismissed before parsing, so it closes whichever branch
        // follows.
        RegisterActivity.dismissProgress(activity);
        try {
            JSONObject res = new JSONObject(resp);
            // Boolean.valueOf is true only for "true" in any letter case. A JSON true, or the text
            // "True", takes the success branch, while "1" or "yes" takes the message branch.
            Boolean status = Boolean.valueOf(res.getString("status"));
            if (status) {
                String token = res.getString("token");
                // The token is kept both on the activity and in the cache. PurchaseRequest later
                // sends it from the cache.
                activity.tempToken = token;
                // A fresh cache replaces any earlier one, so fields set by a previous registration
                // do not carry over.
                activity.registerCache = new RegisterCache();
                activity.registerCache.setDeviceId(DeviceUtils.getAndroidId(activity));
                activity.registerCache.setEnvironment("and_ed5");
                activity.registerCache.fullName = fullName;
                activity.registerCache.pin = pin;
                activity.registerCache.setSeller(seller);
                activity.registerCache.setLevel("beginner");
                activity.registerCache.registerToken = token;

                activity.activationButtons.setVisibility(View.VISIBLE);
                // The cache is persisted under this preference key before updateUi() runs.
                PreferenceUtils.putString(activity, "CLIENT_REGISTER_CACHE_INFO", RegisterActivity.getGson(activity).toJson(activity.registerCache, RegisterCache.class));
                activity.updateUi();

            } else {
                String message = res.getString("message");
                Toast.makeText(activity.getApplicationContext(), "" + message, Toast.LENGTH_SHORT).show();
            }


        } catch (JSONException e) {
            e.printStackTrace();
            String msg = e.getMessage() == null ? "Failed!" : e.getMessage();

            Log.d("Register", "JSON mesele cykardy" + msg);
            RegisterActivity.dismissProgress(activity);
        }
    }
}
