package app.register;

import a.q.x;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.register.cache.RegisterCache;

import b.f.a.common.DeviceUtils;

import com.torrerio.beginner5.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the server's reply to RegisterRequest; the three form values are kept so they can be
 * copied into the cache on success.
 */
public class RegisterResponseListener implements b.a.b.o.b_2 {
    public final RegisterActivity activity;
    public final String fullName;
    public final String tel;
    public final String seller;

    public RegisterResponseListener(RegisterActivity activity, String fullName, String tel, String seller){
        this.activity = activity;
        this.fullName = fullName;
        this.tel = tel;
        this.seller = seller;
    }

    @Override
    public void a(Object response) {
        // A response that is not a String throws ClassCastException, which the catch below does
        // not handle.
        String resp = (String) response;

        // Keyboard and progress are hidden before parsing, so they close whatever the reply holds.
        DeviceUtils.hideKeyboard(activity);
        RegisterActivity.hideProgress(activity);
        try {
            JSONObject res = new JSONObject(resp);
            // Only the text "true", in any case, counts as success; any other value takes the
            // message branch.
            Boolean status = Boolean.valueOf(res.getString("status"));
            if (status) {
                String token = res.getString("token");
                activity.token = token;
                // The cache is fully filled before the Gson serialization below, so the stored
                // JSON holds every field.
                activity.cache = new RegisterCache();
                activity.cache.setDeviceId(DeviceUtils.getAndroidId(activity));
                activity.cache.setEnvironment("and_ed5");
                activity.cache.fullName = fullName;
                activity.cache.tel = tel;
                activity.cache.setSeller(seller);
                // "beginner" and "and_ed5" must match what RegisterRequest sends.
                activity.cache.setLevel("beginner");
                activity.cache.registerToken = token;

                activity.content.setVisibility(View.VISIBLE);
                x.a(activity, "CLIENT_REGISTER_CACHE_INFO", RegisterActivity.getGson(activity).toJson(activity.cache, RegisterCache.class));
                activity.finishRegistration();

            } else {
                String message = res.getString("message");
                Toast.makeText(activity.getApplicationContext(), "" + message, Toast.LENGTH_SHORT).show();
            }


        } catch (JSONException e) {
            // A missing key also lands here, and the user gets no message.
            e.printStackTrace();
            String msg = e.getMessage() == null ? "Failed!" : e.getMessage();

            Log.d("Register", "JSON mesele cykardy" + msg);
            RegisterActivity.hideProgress(activity);
        }
    }
}
