// Stands in for the Play billing client.
package com.android.billingclient.api;

import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public interface PurchaseState { int UNSPECIFIED_STATE = 0, PURCHASED = 1, PENDING = 2; }

    public static class PurchasesResult {
        private final List<Purchase> list;
        PurchasesResult(List<Purchase> list) { this.list = list; }
        public List<Purchase> getPurchasesList() { return list; }
    }

    private final String json, signature;
    private final JSONObject o;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        json = jsonPurchaseInfo;
        this.signature = signature;
        o = new JSONObject(json);
    }

    public String getSku() { return o.optString("productId"); }
    public int getPurchaseState() { return o.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE); }
    public String getOriginalJson() { return json; }
    public String getSignature() { return signature; }
    public String getPurchaseToken() { return o.optString("purchaseToken"); }
    /**
     * A missing acknowledged field gives false here, whereas the Play library defaults it to true.
     */
    public boolean isAcknowledged() { return o.optBoolean("acknowledged"); }
}
