// Stands in for the Play billing client.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public class BillingClient {
    public interface BillingResponseCode { int OK = 0, USER_CANCELED = 1, ITEM_UNAVAILABLE = 4, ITEM_ALREADY_OWNED = 7; }
    public interface SkuType { String INAPP = "inapp"; }

    private final Handler main = new Handler(Looper.getMainLooper());
    private PurchasesUpdatedListener listener;
    private boolean ready;

    public static Builder newBuilder(Context context) { return new Builder(); }

    public static class Builder {
        private final BillingClient c = new BillingClient();
        public Builder enablePendingPurchases() { return this; }
        public Builder setListener(PurchasesUpdatedListener l) { c.listener = l; return this; }
        public BillingClient build() { return c; }
    }

    private static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");

    public void startConnection(BillingClientStateListener l) {
        main.post(() -> { ready = true; l.onBillingSetupFinished(OK); });
    }

    public boolean isReady() { return ready; }

    public Purchase.PurchasesResult queryPurchases(String skuType) { return new Purchase.PurchasesResult(new ArrayList<>()); }

    public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) {
        // Always answers ITEM_UNAVAILABLE with no details here, unlike the Play client, which asks
        // the store.
        main.post(() -> l.onSkuDetailsResponse(new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "Store unavailable"), new ArrayList<>()));
    }

    public BillingResult launchBillingFlow(Activity a, BillingFlowParams p) {
        // Reports USER_CANCELED without any purchase screen, which the real client shows.
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, ""), null));
        return OK;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) {
        main.post(() -> l.onAcknowledgePurchaseResponse(OK));
    }
}
