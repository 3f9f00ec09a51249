// Stand-in for anjlab's BillingProcessor: an in-process billing service that answers unpaid.
package com.anjlab.android.iab.v3;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class BillingProcessor {
    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    /** Purchases by product id. */
    public static class Cache extends HashMap<String, TransactionDetails> {
        /** contains */
        public boolean a(String productId) {
            return containsKey(productId);
        }
    }

    /** The billing service; nothing here can take a payment. */
    public static class BillingService {
        final Map<String, String> owned = new HashMap<>();

        /** Buy intent: RESPONSE_CODE 7 (already owned) for an owned product, else 3 (billing unavailable). */
        public Bundle a(int apiVersion, String packageName, String productId, String type, String payload) {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", owned.containsKey(productId) ? 7 : 3);
            return bundle;
        }

        /** For tests only: marks a product as owned with this purchase token. */
        public void setOwned(String productId, String purchaseToken) {
            owned.put(productId, purchaseToken);
        }
    }

    public Context a_4;
    public BillingService b_4 = new BillingService();
    public String c;
    /** purchases, subscriptions */
    public Cache e = new Cache(), f = new Cache();
    public IBillingHandler g;
    /** Stays null: no service is bound. */
    public ServiceConnection i;
    String payload;

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        a_4 = context.getApplicationContext();
        c = context.getPackageName();
        g = handler;
        new Handler(Looper.getMainLooper()).post(handler::onBillingInitialized);
    }

    /** initialized */
    public boolean c() {
        return b_4 != null;
    }

    /** Remembers the purchase payload. */
    public void a(String purchasePayload) {
        payload = purchasePayload;
    }

    /** Reports an error to the handler. */
    public void a(int errorCode, Throwable error) {
        g.onBillingError(errorCode, error);
    }

    /** Loads the owned purchases from the service. */
    public void d() {
        for (Map.Entry<String, String> purchase : b_4.owned.entrySet()) {
            e.put(purchase.getKey(), new TransactionDetails(purchase.getValue()));
        }
    }

    public TransactionDetails a(String productId, Cache cache) {
        return cache.get(productId);
    }

    /** Merchant check. */
    public boolean a(TransactionDetails details) {
        return details != null;
    }

    /** Claims only the purchase flow's result (request code 32459). */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return requestCode == 32459;
    }
}
