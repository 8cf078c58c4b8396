/*
 * Drives real screens under Robolectric to check the navigation drawer: the launcher's toolbar,
 * menu and banner, back handling, which menu and header items start which screens, and whether the
 * leaving screen finishes. PurchaseTest reuses the static helpers.
 */
package com.Example.scientific.calculatorplus.version_old.activities.abstract_class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.Example.scientific.calculatorplus.Googleads.GoogleAds;
import com.Example.scientific.calculatorplus.R;
import com.Example.scientific.calculatorplus.SettingsActivity;
import com.Example.scientific.calculatorplus.helper.HelperActivity;
import com.Example.scientific.calculatorplus.version_old.activities.BasicCalculatorActivity;
import com.Example.scientific.calculatorplus.version_old.activities.MatrixCalculatorActivity;
import com.Example.scientific.calculatorplus.version_old.graph.GraphActivity;
import com.Example.scientific.calculatorplus.version_old.trigonometry.TrigActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NavDrawerTest {
    /**
     * setup() runs create, start, post-create, resume and visible, so the drawer and banner
     * already exist.
     */
    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static NavigationView nav(Activity activity) {
        return activity.findViewById(R.id.nav_view);
    }

    static void select(Activity activity, int id) {
        // performIdentifierAction runs the item's action as a tap would, with no drawer animation
        // involved.
        nav(activity).getMenu().performIdentifierAction(id, 0);
    }

    static String startedScreen(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start;
        // with none left it returns null and this throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherStartsWithToolbarDrawerMenuAndBanner() {
        // Resolves the manifest's launcher entry, so the first assertion checks the manifest, not
        // just the class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        BasicCalculatorActivity activity = Robolectric.buildActivity(BasicCalculatorActivity.class, launch).setup().get();
        assertEquals(BasicCalculatorActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("Scientific calculator", activity.getSupportActionBar().getTitle());
        assertTrue(nav(activity).getMenu().findItem(R.id.nav_remove_ads).isVisible());
        assertTrue(nav(activity).getHeaderView(0).findViewById(R.id.img_help).hasOnClickListeners());
        RelativeLayout banner = activity.findViewById(R.id.banner);
        // The banner's first child is the AdView that admobBanner adds when the device is online.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    /**
     * Robolectric draws nothing, so the drawer's slide is finished by hand.
     */
    private static void settle(DrawerLayout drawer) {
        // Moves the clock a second ahead, past the slide's duration, while running anything
        // queued.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // computeScroll lets the drag helper jump to its end position, since no frame calls it
        // here.
        drawer.computeScroll();
        // The drag helper posts its idle-state change, and isDrawerOpen reflects the slide only
        // after that runs.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void offlineLauncherShowsNoBanner() {
        // With no active network, checkConnection returns false and the screen adds no banner.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        RelativeLayout banner = start(BasicCalculatorActivity.class).findViewById(R.id.banner);
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void menuDrawerOpensAndBackClosesItBeforeLeaving() {
        BasicCalculatorActivity activity = start(BasicCalculatorActivity.class);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.openMenuDrawer();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back only closes the open drawer, leaving the screen running.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void matrixItemStartsItsScreenAndNavigationGoesOnFromThere() {
        BasicCalculatorActivity activity = start(BasicCalculatorActivity.class);
        select(activity, R.id.nav_matrix);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatrixCalculatorActivity.class.getName(), next.getComponent().getClassName());
        // Unlike the graph item below, the matrix item finishes the screen it leaves.
        assertTrue(activity.isFinishing());
        // Building the matrix screen from the recorded intent shows that the new screen has its
        // own working drawer.
        MatrixCalculatorActivity matrix = Robolectric.buildActivity(MatrixCalculatorActivity.class, next).setup().get();
        select(matrix, R.id.nav_graph);
        assertEquals(GraphActivity.class.getName(), startedScreen(matrix));
    }

    @Test
    public void trigItemStartsTrigActivityWithItsModeAfterTheDelay() {
        BasicCalculatorActivity activity = start(BasicCalculatorActivity.class);
        select(activity, R.id.nav_trig_reduce);
        // The start is not immediate: it is posted to the main looper and runs once the looper
        // idles 100 ms.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrigActivity.class.getName(), next.getComponent().getClassName());
        // Reads the int extra under the key "TrigActivity"; 0 would mean it was missing, and this
        // item sends 2.
        assertEquals(2, next.getIntExtra("TrigActivity", 0));
    }

    @Test
    public void graphItemRunsEveryTimeAndLeavesThisScreenOpen() {
        BasicCalculatorActivity activity = start(BasicCalculatorActivity.class);
        // Selecting INTERSTITIAL_EVERY + 1 times in a row covers a full counter cycle whatever the
        // counter's start, e.g. counts 5 to 8 include 6 with the interval 3; the screen must start
        // on every pass.
        for (int i = 0; i <= GoogleAds.INTERSTITIAL_EVERY; i++) {
            select(activity, R.id.nav_graph);
            assertEquals(GraphActivity.class.getName(), startedScreen(activity));
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void headerOpensHelpAndSettingsAndSendsTheAppsLinks() {
        BasicCalculatorActivity activity = start(BasicCalculatorActivity.class);
        View header = nav(activity).getHeaderView(0);
        header.findViewById(R.id.img_help).performClick();
        assertEquals(HelperActivity.class.getName(), startedScreen(activity));
        header.findViewById(R.id.img_setting).performClick();
        assertEquals(SettingsActivity.class.getName(), startedScreen(activity));
        header.findViewById(R.id.img_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // shareApp wraps the SEND intent in a chooser, so the shared text is read from the
        // chooser's EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + activity.getPackageName()));
        header.findViewById(R.id.img_rate).performClick();
        // The market intent is the one recorded, so rateApp's web fallback did not run here.
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
