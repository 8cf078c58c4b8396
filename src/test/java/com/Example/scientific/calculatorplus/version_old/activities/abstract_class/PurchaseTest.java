/*
 * Checks the remove-ads purchase path of the drawer screens: a failed store query and a cancelled
 * flow give toasts, and handlePurchases maps each purchase state onto the stored PURCHASE_KEY
 * flag, the remove-ads menu item and the static is_ad_removed_bought.
 */
package com.Example.scientific.calculatorplus.version_old.activities.abstract_class;

import static com.Example.scientific.calculatorplus.version_old.activities.abstract_class.NavDrawerTest.nav;
import static com.Example.scientific.calculatorplus.version_old.activities.abstract_class.NavDrawerTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.Example.scientific.calculatorplus.R;
import com.Example.scientific.calculatorplus.version_old.activities.BasicCalculatorActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * Opened from PREF_FILE, the name the activity uses, so values written here are what it reads.
     */
    private final SharedPreferences pref = RuntimeEnvironment.getApplication()
            .getSharedPreferences(AbstractNavDrawerActionBarActivity.PREF_FILE, 0);

    private void storePurchase(boolean bought) {
        pref.edit().putBoolean(AbstractNavDrawerActionBarActivity.PURCHASE_KEY, bought).commit();
    }

    private boolean storedPurchase() {
        return pref.getBoolean(AbstractNavDrawerActionBarActivity.PURCHASE_KEY, false);
    }

    private static void handle(AbstractNavDrawerActionBarActivity activity, int state) throws Exception {
        // Builds purchase JSON with PRODUCT_ID, the given state and a token; the signature text is
        // the same for every state.
        String json = "{\"productId\":\"" + AbstractNavDrawerActionBarActivity.PRODUCT_ID
                + "\",\"purchaseState\":" + state + ",\"purchaseToken\":\"token\"}";
        activity.handlePurchases(Collections.singletonList(new Purchase(json, "c2lnbmF0dXJl")));
    }

    @Test
    public void removeAdsEndsUnpaidWithTheActivitysToast() {
        BasicCalculatorActivity activity = NavDrawerTest.start(BasicCalculatorActivity.class);
        select(activity, R.id.nav_remove_ads);
        // BillingClient posts its connection and product query to the main looper, so nothing
        // shows until it idles; the query answers ITEM_UNAVAILABLE with "Store unavailable", the
        // text the toast ends with.
        ShadowLooper.idleMainLooper();
        assertEquals(" Error Store unavailable", ShadowToast.getTextOfLatestToast());
        assertFalse(storedPurchase());
        // Calls the listener directly with USER_CANCELED and no purchases, the answer
        // BillingClient's launchBillingFlow would post.
        activity.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.USER_CANCELED, ""), null);
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void handlePurchasesRefusesPurchasedKeepsPendingAndClearsUnspecified() throws Exception {
        ActivityController<BasicCalculatorActivity> controller = Robolectric.buildActivity(BasicCalculatorActivity.class).setup();
        BasicCalculatorActivity activity = controller.get();
        // PURCHASED with this data is refused and leaves the flag unset.
        handle(activity, Purchase.PurchaseState.PURCHASED);
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(storedPurchase());

        storePurchase(true);
        // Pausing and resuming makes the screen read the stored flag again, which hides remove
        // ads.
        controller.pause().resume();
        MenuItem removeAds = nav(activity).getMenu().findItem(R.id.nav_remove_ads);
        assertFalse(removeAds.isVisible());
        // Stored again just before the pending purchase, so the check below shows that PENDING
        // keeps the flag rather than sets it.
        storePurchase(true);
        handle(activity, Purchase.PurchaseState.PENDING);
        assertEquals("Purchase is Pending. Please complete Transaction", ShadowToast.getTextOfLatestToast());
        assertTrue(storedPurchase());

        // An unspecified state clears the flag, shows remove ads again and resets the static.
        handle(activity, Purchase.PurchaseState.UNSPECIFIED_STATE);
        assertFalse(storedPurchase());
        assertTrue(removeAds.isVisible());
        assertFalse(AbstractNavDrawerActionBarActivity.is_ad_removed_bought);
    }

    @Test
    public void storedPurchaseHidesRemoveAdsAndTheBanner() {
        // Stored before the screen starts, so its first setup already sees the purchase.
        storePurchase(true);
        BasicCalculatorActivity activity = NavDrawerTest.start(BasicCalculatorActivity.class);
        assertFalse(nav(activity).getMenu().findItem(R.id.nav_remove_ads).isVisible());
        assertTrue(AbstractNavDrawerActionBarActivity.is_ad_removed_bought);
        assertEquals(0, ((RelativeLayout) activity.findViewById(R.id.banner)).getChildCount());
        // Navigation still finishes the screen when ads are removed.
        select(activity, R.id.nav_matrix);
        assertTrue(activity.isFinishing());
    }
}
