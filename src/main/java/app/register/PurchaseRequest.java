package app.register;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.torrerio.beginner5.R;
import com.torrerio.beginner5.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the register and purchase tokens from the activity's cache. Values are read when getParams() runs,
 * so the cache must be set by then.
 */
public class PurchaseRequest extends StringRequest {
    public final RegisterActivity activity;

    // form fields sent with the purchase request
    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Null here means getParams() runs before a successful registration response fills the cache.
        params.put("register_token", activity.registerCache.registerToken);
        params.put("purchase_token", activity.registerCache.purchaseToken);
        params.put("package_name", activity.getPackageName());
        params.put("product_id", activity.getString(R.string.purchase_product_id));

        return params;
    }

    public PurchaseRequest(RegisterActivity activity, int method, String registerUrl, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, registerUrl, responseListener, errorListener);
        this.activity = activity;
    }
}
