package app.register;

import com.torrerio.beginner5.R;
import com.torrerio.beginner5.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the register and purchase tokens from the activity's cache. Values are read when d() runs,
 * so the cache must be set by then.
 */
public class PurchaseRequest extends b.a.b.u.i {
    public final RegisterActivity activity;

    // form fields sent with the purchase request
    @Override
    public Map<String, String> d() {
        HashMap<String, String> params = new HashMap<>();
        // Null here means d() runs before a successful registration response fills the cache.
        params.put("register_token", activity.registerCache.registerToken);
        params.put("purchase_token", activity.registerCache.purchaseToken);
        params.put("package_name", activity.getPackageName());
        params.put("product_id", activity.getString(R.string.purchase_product_id));

        return params;
    }

    public PurchaseRequest(RegisterActivity activity, int method, String registerUrl, b.a.b.o.b_2 responseListener, b.a.b.o.a_2 errorListener) {
        super(method, registerUrl, responseListener, errorListener);
        this.activity = activity;
    }
}
