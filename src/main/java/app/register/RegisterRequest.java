/*
 * Volley string request that sends the registration form: the name, the pin under the key "tel",
 * the seller, the device id, and the fixed values "beginner" and "and_ed5". Name, pin and seller
 * are captured when the request is built. The device id is read from the activity each time
 * getParams() runs. The outcome goes to the response and error listeners passed to the
 * constructor.
 */
package app.register;

import b.f.a.common.DeviceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.torrerio.beginner5.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

public class RegisterRequest extends StringRequest {
    public final RegisterActivity activity;
    public final String fullName;
    public final String pin;
    public final String seller;

    public RegisterRequest(RegisterActivity activity, int method, String registerUrl, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String fullName, String pin, String seller) {
        super(method, registerUrl, responseListener, errorListener);
        this.activity = activity;
        this.fullName = fullName;
        this.pin = pin;
        this.seller = seller;
    }

    @Override
    public Map<String, String> getHeaders() {
        // No extra headers are added; a new empty map is returned on every call.
        HashMap<String, String> headers = new HashMap<>();
        return headers;
    }

    // form fields sent with the registration request
    @Override
    public Map<String, String> getParams() {

        HashMap<String, String> params = new HashMap<>();
        params.put("fullname", fullName);
        params.put("tel", pin);
        params.put("seller", seller);
        // RegisterResponseListener writes these same level and environment values into the saved
        // cache, so a change here must be matched there.
        params.put("level", "beginner");
        params.put("environment", "and_ed5");
        // Read at send time from the activity, the same source the response listener uses for the
        // cached device id.
        params.put("deviceID", DeviceUtils.getAndroidId(activity));


        return params;
    }
}
