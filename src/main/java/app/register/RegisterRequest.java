package app.register;

import b.f.a.common.DeviceUtils;

import com.torrerio.beginner5.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

public class RegisterRequest extends b.a.b.u.i {
    public final RegisterActivity activity;
    public final String fullName;
    public final String tel;
    public final String seller;

    public RegisterRequest(RegisterActivity activity, int method, String registerUrl, b.a.b.o.b_2 responseListener, b.a.b.o.a_2 errorListener, String fullName, String tel, String seller) {
        super(method, registerUrl, responseListener, errorListener);
        this.activity = activity;
        this.fullName = fullName;
        this.tel = tel;
        this.seller = seller;
    }

    @Override
    public Map<String, String> c() {
        HashMap<String, String> headers = new HashMap<>();
        return headers;
    }

    // form fields sent with the registration request
    @Override
    public Map<String, String> d() {

        HashMap<String, String> params = new HashMap<>();
        params.put("fullname", fullName);
        params.put("tel", tel);
        params.put("seller", seller);
        params.put("level", "beginner");
        params.put("environment", "and_ed5");
        params.put("deviceID", DeviceUtils.getAndroidId(activity));


        return params;
    }
}
