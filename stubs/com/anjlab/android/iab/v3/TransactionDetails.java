// Stand-in for anjlab's TransactionDetails: f.d.h is the purchase token.
package com.anjlab.android.iab.v3;

public class TransactionDetails {
    public final PurchaseInfo f;

    public TransactionDetails(String purchaseToken) {
        f = new PurchaseInfo();
        f.d.h = purchaseToken;
    }

    public static class PurchaseInfo {
        public final PurchaseData d = new PurchaseData();
    }

    public static class PurchaseData {
        public String h;
    }
}
