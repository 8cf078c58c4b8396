/*
 * Base activity for the drawer screens. On every resume it wires up the navigation drawer, the
 * toolbar toggle and the header buttons, and it routes each drawer menu choice to another screen
 * through a GoogleAds.showCounterInterstitialAd callback. It also runs a one-product in-app
 * purchase that turns off ads. The purchase state is kept in a SharedPreferences boolean and
 * mirrored in the static is_ad_removed_bought flag, which is reloaded from prefs on each resume
 * and passed to the ad calls. Purchases flow from purchase() to initiatePurchase(), then the
 * billing screen, onPurchasesUpdated, handlePurchases, the acknowledgement and finally
 * ackPurchase, which saves the flag and recreates the screen.
 */
package com.Example.scientific.calculatorplus.version_old.activities.abstract_class;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.Example.scientific.calculatorplus.AbstractAppCompatActivity;
import com.Example.scientific.calculatorplus.DLog;
import com.Example.scientific.calculatorplus.Googleads.AppUtil;
import com.Example.scientific.calculatorplus.Googleads.GoogleAds;
import com.Example.scientific.calculatorplus.Googleads.RandomAdListener;
import com.Example.scientific.calculatorplus.InternetConnection;
import com.Example.scientific.calculatorplus.R;
import com.Example.scientific.calculatorplus.Security;
import com.Example.scientific.calculatorplus.SettingsActivity;
import com.Example.scientific.calculatorplus.helper.AppAboutActivity;
import com.Example.scientific.calculatorplus.helper.HelperActivity;
import com.Example.scientific.calculatorplus.version_old.activities.BaseCalculatorActivity;
import com.Example.scientific.calculatorplus.version_old.activities.BasicCalculatorActivity;
import com.Example.scientific.calculatorplus.version_old.activities.DerivativeActivity;
import com.Example.scientific.calculatorplus.version_old.activities.ExpandAllExpressionActivity;
import com.Example.scientific.calculatorplus.version_old.activities.FactorExpressionActivity;
import com.Example.scientific.calculatorplus.version_old.activities.IntegrateActivity;
import com.Example.scientific.calculatorplus.version_old.activities.LimitActivity;
import com.Example.scientific.calculatorplus.version_old.activities.MatrixCalculatorActivity;
import com.Example.scientific.calculatorplus.version_old.activities.PrimitiveActivity;
import com.Example.scientific.calculatorplus.version_old.activities.SimplifyEquationActivity;
import com.Example.scientific.calculatorplus.version_old.activities.SolveEquationActivity;
import com.Example.scientific.calculatorplus.version_old.activities.StatisticActivity;
import com.Example.scientific.calculatorplus.version_old.converter.UnitConverterParentAcitvity;
import com.Example.scientific.calculatorplus.version_old.geom2d.GeometryDescartesActivity;
import com.Example.scientific.calculatorplus.version_old.graph.GraphActivity;
import com.Example.scientific.calculatorplus.version_old.number_theory.FactorPrimeActivity;
import com.Example.scientific.calculatorplus.version_old.number_theory.ModuleActivity;
import com.Example.scientific.calculatorplus.version_old.number_theory.NumberActivity;
import com.Example.scientific.calculatorplus.version_old.number_theory.PermutationActivity;
import com.Example.scientific.calculatorplus.version_old.system_equation.SystemEquationActivity;
import com.Example.scientific.calculatorplus.version_old.trigonometry.TrigActivity;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses inherit the drawer, the toolbar and the ad and purchase handling. The class is its
 * own drawer item listener and its own BillingClient purchase listener, so every subclass shares
 * one menu routing table and one purchase handler.
 */
public abstract class AbstractNavDrawerActionBarActivity extends
        AbstractAppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener, PurchasesUpdatedListener
{


    private boolean debug = false;

    /**
     * Only this SKU is requested in initiatePurchase, and only purchases carrying it are acted on
     * in handlePurchases; purchases of any other SKU pass through that loop untouched.
     */
    public static final String PRODUCT_ID = "removeadsinapp";
    /**
     * Passed to Security.verifyPurchase together with each purchase's original JSON and signature;
     * handlePurchases stops at the first purchase that fails this check.
     */
    public static final String GOOGLE_SECURITY_KEY_64 = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    /**
     * Static, so there is one value per process, shared by every screen built on this class. It is
     * set from prefs in setupHeaderNavigation and by handlePurchases. Most ad calls receive it,
     * and it decides whether the banner is loaded.
     */
    public static boolean is_ad_removed_bought = false;

    /**
     * Every drawer screen shows the one shared drawer layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onResume looks up nav_view, toolbar and drawer_layout from this layout without null
        // checks, so any layout a subclass sets instead must still contain those ids.
        setContentView(R.layout.activity_nav_drawer);
    }

    /**
     * Opens the drawer from the start edge only when it is closed, and does nothing on a screen
     * whose layout has no drawer_layout.
     */
    protected void openMenuDrawer() {
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer != null) {
            if (!drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.openDrawer(GravityCompat.START);
            }
        }
    }

    /**
     * Back first closes an open drawer and consumes the press. It falls through to the default
     * back behaviour only when the drawer is already closed or the layout has no drawer.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer != null) {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Name of the preferences file that holds the purchase flag; it is opened in mode 0
     * (MODE_PRIVATE) by both preference helpers below.
     */
    public static final String PREF_FILE = "MyPref";
    /**
     * Boolean key read by getPurchaseValueFromPref, which defaults to false when the key is
     * absent, so a fresh install starts with ads on.
     */
    public static final String PURCHASE_KEY = "purchase";
    /**
     * Replaced with a new client on every resume (via setupHeaderNavigation) and again in
     * purchase() when the current one is not ready; all billing calls use whichever client was
     * assigned last.
     */
    private BillingClient billingClient;
    /**
     * The remove-ads drawer item. It is looked up in setupHeaderNavigation, and handlePurchases
     * then shows or hides it, so it must be assigned before any purchase callback arrives.
     */
    MenuItem purchaseButton;


    /**
     * Closes every open drawer. Unlike openMenuDrawer it does not check for null, so it needs
     * drawer_layout to be present; onNavigationItemSelected calls it before doing anything else.
     */
    public void closeDrawer() {
        DrawerLayout drawerlayout = findViewById(R.id.drawer_layout);
        drawerlayout.closeDrawers();
    }

    /**
     * All wiring happens here rather than in onCreate, so the listener, toolbar, toggle, header
     * buttons and billing client are rebuilt each time the screen comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar before the toggle is built, so the toggle's hamburger
        // icon appears in this toolbar.
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as the drawer listener lets its icon follow the drawer as it
        // slides; syncState then matches the icon to the drawer's current open or closed state,
        // for example after a restore.
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        setupHeaderNavigation(navigationView);
    }

    /**
     * Binds the four header buttons, then connects billing and applies the saved purchase state to
     * the remove-ads item and the banner. Help, settings and share run their action inside a
     * RandomAdListener given to showCounterInterstitialAd, while rate calls AppUtil.rateApp
     * directly with no ad call.
     */
    private void setupHeaderNavigation(NavigationView navigationView) {
        // Index 0 is the first header view inflated into the NavigationView; the header buttons
        // are found inside it, not in the activity layout.
        View header = navigationView.getHeaderView(0);
        header.findViewById(R.id.img_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoogleAds.getInstance().showCounterInterstitialAd(AbstractNavDrawerActionBarActivity.this, 
                    is_ad_removed_bought, new RandomAdListener() {
                    @Override
                    public void onClick() {
                        startActivity(new Intent(getApplicationContext(), HelperActivity.class));
                    }
                });
            }
        });
        header.findViewById(R.id.img_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoogleAds.getInstance().showCounterInterstitialAd(AbstractNavDrawerActionBarActivity.this, 
                    is_ad_removed_bought, new RandomAdListener() {
                    @Override
                    public void onClick() {
                        startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
                    }
                });
            }
        });

        header.findViewById(R.id.img_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoogleAds.getInstance().showCounterInterstitialAd(AbstractNavDrawerActionBarActivity.this, 
                    is_ad_removed_bought, new RandomAdListener() {
                    @Override
                    public void onClick() {
                        AppUtil.shareApp(AbstractNavDrawerActionBarActivity.this);
                    }
                });
            }
        });

        header.findViewById(R.id.img_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.rateApp(AbstractNavDrawerActionBarActivity.this);
            }
        });

        purchaseButton = navigationView.getMenu().findItem(R.id.nav_remove_ads);
        // setListener(this) sends the results of purchase flows to onPurchasesUpdated; pending
        // purchases are enabled so PENDING states can reach handlePurchases.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        // The connection is asynchronous: the code after this call runs right away with the value
        // saved earlier, and the callback can change the pref afterwards.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // On a successful connection, the cached in-app purchases are reconciled. Finding
                // none saves false, so ads come back on the next resume; any other response code
                // leaves the saved value as it was.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                    List<Purchase> list = result.getPurchasesList();
                    if (list != null && list.size() > 0) {
                        handlePurchases(list);
                    } else {
                        savePurchaseValueToPref(false);
                    }
                }
            }

            // A dropped connection is not retried here; purchase() checks isReady() and builds a
            // new client if needed, and the next resume always builds one.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        // Shows or hides the remove-ads item and sets the static flag from the last saved value.
        // For example, a saved true hides the item with an empty title and turns the banner off
        // below.
        if (getPurchaseValueFromPref()) {
            purchaseButton.setVisible(false);
            purchaseButton.setTitle("");
            is_ad_removed_bought = true;
        } else {
            purchaseButton.setVisible(true);
            purchaseButton.setTitle("Remove ads");
            is_ad_removed_bought = false;
        }
        // The banner is loaded only when a connection is reported and ads have not been removed; a
        // layout without a banner view is skipped quietly.
        if (InternetConnection.checkConnection(getBaseContext()) && !is_ad_removed_bought) {
            RelativeLayout banner = findViewById(R.id.banner);
            if (banner != null) {
                GoogleAds.getInstance().admobBanner(getBaseContext(), banner);
            }
        }
    }

    /**
     * Starts the purchase at once when the client is connected. Otherwise it builds and connects a
     * fresh client, starts the purchase only on an OK setup, and shows the setup's debug message
     * in a toast on any other result.
     */
    public void purchase() {
        if (billingClient.isReady()) {
            initiatePurchase();
        } else {
            billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        initiatePurchase();
                    } else {
                        Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }
    }

    /**
     * Asks for the details of the single INAPP SKU and launches the billing flow with the first
     * result. The outcome of the flow later arrives in onPurchasesUpdated, not here.
     */
    private void initiatePurchase() {
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add(PRODUCT_ID);
        SkuDetailsParams.Builder parms = SkuDetailsParams.newBuilder();
        parms.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(parms.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // An OK response with a null or empty list means the SKU was not returned, so
                    // the user sees "Purchase Item not Found" and no billing flow starts.
                    if (list != null && list.size() > 0) {
                        BillingFlowParams flowparms = BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build();
                        billingClient.launchBillingFlow(AbstractNavDrawerActionBarActivity.this, flowparms);
                    } else {
                        Toast.makeText(getApplicationContext(), "Purchase Item not Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), " Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Receives the result of every billing flow launched by this client. An OK response with a
     * list goes to handlePurchases. An OK response with a null list matches none of the branches
     * before the last one, so it ends in the generic "Error" toast.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            handlePurchases(list);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Purchase.PurchasesResult queryAlreadyPurchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
            List<Purchase> alreadyPurchases = queryAlreadyPurchasesResult.getPurchasesList();
            if (alreadyPurchases != null) {
                handlePurchases(alreadyPurchases);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

            Toast.makeText(getApplicationContext(), "Purchase Canceled", Toast.LENGTH_SHORT).show();

        } else {

            Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Handles each purchase of PRODUCT_ID by state. A purchased item is verified, then
     * acknowledged if needed, otherwise recorded once. A pending one only gets a toast. An
     * unspecified one resets ads to on. A failed signature returns right away, so purchases later
     * in the list are not looked at.
     */
    void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (PRODUCT_ID.equals(purchase.getSku()) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                    Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An unacknowledged purchase is only acknowledged here; saving the flag and
                // refreshing the screen wait for ackPurchase to report success.
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken()).build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase);
                } else if (!getPurchaseValueFromPref()) {
                    savePurchaseValueToPref(true);

                    Toast.makeText(getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
                    purchaseButton.setVisible(false);
                    purchaseButton.setTitle("");
                    is_ad_removed_bought = true;
                    RelativeLayout banner = findViewById(R.id.banner);
                    // Clears any banner already shown on this screen before the restart.
                    banner.removeAllViews();
                    // Relaunches this screen with its own intent and finishes the current one. The
                    // new instance's onResume reads the saved true, so it hides the item and loads
                    // no banner; passing zero animations makes the swap invisible.
                    startActivity(getIntent());
                    finish();
                    overridePendingTransition(0, 0);
                }
            } else if (PRODUCT_ID.equals(purchase.getSku()) && purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                Toast.makeText(getApplicationContext(), "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
            } else if (PRODUCT_ID.equals(purchase.getSku()) && purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                savePurchaseValueToPref(false);
                purchaseButton.setVisible(true);
                purchaseButton.setTitle("Remove ads");
                is_ad_removed_bought = false;
                Toast.makeText(getApplicationContext(), "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Result of acknowledgePurchase. On OK it saves true and calls recreate(), so onResume runs
     * again and hides the item and banner from the pref. On any other code nothing is saved, and
     * the purchase stays unacknowledged for the next resume's query to retry.
     */
    AcknowledgePurchaseResponseListener ackPurchase = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                savePurchaseValueToPref(true);
                Toast.makeText(getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
                recreate();
            }
        }
    };

    /**
     * An IOException from Security.verifyPurchase is treated as an invalid signature, so the
     * purchase is rejected instead of letting the exception escape.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return Security.verifyPurchase(GOOGLE_SECURITY_KEY_64, signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Both helpers open the same file in mode 0, so reads see what savePurchaseValueToPref wrote.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, 0);
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, 0);
        return pref.edit();
    }

    private boolean getPurchaseValueFromPref() {
        return getPreferenceObject().getBoolean(PURCHASE_KEY, false);
    }

    /**
     * commit() writes synchronously, so a recreate() or restart right after saving reads the new
     * value in its onResume.
     */
    private void savePurchaseValueToPref(boolean value) {
        getPreferenceEditObject().putBoolean(PURCHASE_KEY, value).commit();
    }

    /**
     * Built with the no-argument constructor when the activity is created, which ties it to that
     * thread's Looper (the main thread for activities); startIntent posts to it.
     */
    private Handler handler = new Handler();

    /**
     * Closes the drawer, then dispatches on the item id. Most branches give
     * showCounterInterstitialAd a listener whose onClick starts the target screen and finishes
     * this one, so one tool screen stays on the back stack. Graph and about start their screen
     * without finishing, so back returns here.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        DLog.d(TAG, "onNavigationItemSelected: " + item.getTitle());
        closeDrawer();
        // A one-slot array, because the anonymous listeners can only capture effectively final
        // locals but still need to assign the Intent.
        final Intent[] intent = new Intent[1];
        // Remove ads goes straight to the purchase flow, with no ad call.
        if (item.getItemId() == R.id.nav_remove_ads) {
            purchase();
        } else if (id == R.id.nav_sci_calc) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, BasicCalculatorActivity.class);
                    startActivity(intent[0]);
                    AbstractNavDrawerActionBarActivity.this.finish();
                }
            });
        } else if (id == R.id.nav_graph) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, GraphActivity.class);
                    startActivity(intent[0]);
                }
            });

        } else if (id == R.id.nav_unit) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, UnitConverterParentAcitvity.class);
                    startActivity(intent[0]);
                    AbstractNavDrawerActionBarActivity.this.finish();
                }
            });
        } else if (id == R.id.nav_base) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, BaseCalculatorActivity.class);
                    startActivity(intent[0]);
                    AbstractNavDrawerActionBarActivity.this.finish();
                }
            });
        } else if (id == R.id.nav_geometric_descartes) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, GeometryDescartesActivity.class);
                    startActivity(intent[0]);
                    AbstractNavDrawerActionBarActivity.this.finish();
                }
            });
        } else if (id == R.id.nav_setting) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, SettingsActivity.class);
                    startActivity(intent[0]);
                    AbstractNavDrawerActionBarActivity.this.finish();
                }
            });
        } else if (id == R.id.nav_about) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, AppAboutActivity.class);
                    startActivity(intent[0]);
                }
            });
        } else if (id == R.id.nav_about_app) {
            // Share passes true instead of the purchase flag, unlike the screen switches around
            // it.
            GoogleAds.getInstance().showCounterInterstitialAd(this, true, new RandomAdListener() {
                @Override
                public void onClick() {
                    AppUtil.shareApp(AbstractNavDrawerActionBarActivity.this);
                }
            });
        } else if (id == R.id.nav_matrix) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, MatrixCalculatorActivity.class);
                    startActivity(intent[0]);
                    AbstractNavDrawerActionBarActivity.this.finish();
                }
            });
        } else if (id == R.id.system_equation) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    // The calls to finish() without a qualifier inside these listeners resolve to
                    // the enclosing activity's finish(), the same as the qualified calls in
                    // earlier branches.
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, SystemEquationActivity.class);
                    startActivity(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_solve_equation) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, SolveEquationActivity.class);
                    startActivity(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_simplify_equation) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, SimplifyEquationActivity.class);
                    startActivity(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_factor_equation) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, FactorExpressionActivity.class);
                    startActivity(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_derivitive) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, DerivativeActivity.class);
                    startActivity(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_table) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, StatisticActivity.class);
                    startActivity(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_expand_binomial) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, ExpandAllExpressionActivity.class);
                    startActivity(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_limit) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, LimitActivity.class);
                    startActivity(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_integrate) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, IntegrateActivity.class);
                    startActivity(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_primitive) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, PrimitiveActivity.class);
                    startActivity(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_rate) {
            // Rate, like share, passes true instead of is_ad_removed_bought.
            GoogleAds.getInstance().showCounterInterstitialAd(this, true, new RandomAdListener() {
                @Override
                public void onClick() {
                    AppUtil.rateApp(AbstractNavDrawerActionBarActivity.this);
                }
            });
        } else if (id == R.id.nav_prime_factor) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, FactorPrimeActivity.class);
                    startActivity(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_mod) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, ModuleActivity.class);
                    startActivity(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_trig_expand) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, TrigActivity.class);
                    // The three trig items open the same activity and differ only in the integer
                    // extra: 1, 2 or 3. They start it through startIntent and finish this screen
                    // right away.
                    intent[0].putExtra("TrigActivity", 1);
                    startIntent(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_trig_reduce) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, TrigActivity.class);
                    intent[0].putExtra("TrigActivity", 2);
                    startIntent(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_trig_to_exp) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, TrigActivity.class);
                    intent[0].putExtra("TrigActivity", 3);
                    startIntent(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_permutation) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, PermutationActivity.class);
                    // Permutation and combination share one activity; TYPE_NUMBER is 0 for this
                    // item and 1 for combination, and both put PermutationActivity.TAG under its
                    // own name as a second extra.
                    intent[0].putExtra("TYPE_NUMBER", 0);
                    intent[0].putExtra(PermutationActivity.TAG, PermutationActivity.TAG);
                    startIntent(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_combination) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, PermutationActivity.class);
                    intent[0].putExtra("TYPE_NUMBER", 1);
                    intent[0].putExtra(PermutationActivity.TAG, PermutationActivity.TAG);
                    startIntent(intent[0]);
                    finish();
                }
            });
        }
        // The number screens are checked in a second if chain after the first. An id already
        // matched above matches nothing here, because resource ids are distinct, so at most one
        // branch of the whole method runs.
        if (id == R.id.nav_catalan) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, NumberActivity.class);
                    // Catalan, Fibonacci and prime all open NumberActivity and differ only in the
                    // DATA extra (5, 6 and 1), each also carrying NumberActivity.TAG as a marker
                    // extra.
                    intent[0].putExtra("DATA", 5);
                    intent[0].putExtra(NumberActivity.TAG, NumberActivity.TAG);
                    startIntent(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_fibo) {
            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, NumberActivity.class);
                    intent[0].putExtra("DATA", 6);
                    intent[0].putExtra(NumberActivity.TAG, NumberActivity.TAG);
                    startIntent(intent[0]);
                    finish();
                }
            });
        } else if (id == R.id.nav_prime) {

            GoogleAds.getInstance().showCounterInterstitialAd(this, is_ad_removed_bought, new RandomAdListener() {
                @Override
                public void onClick() {
                    intent[0] = new Intent(AbstractNavDrawerActionBarActivity.this, NumberActivity.class);
                    intent[0].putExtra("DATA", 1);
                    intent[0].putExtra(NumberActivity.TAG, NumberActivity.TAG);
                    startIntent(intent[0]);
                    finish();
                }
            });
        }
        // Returning true for every id, including ids no branch handles, marks the item as handled.
        return true;
    }

    // Starts the activity after a short delay.
    private void startIntent(final Intent intent) {
        // Posts the start 100 ms later on the handler. The callers call finish() straight after
        // scheduling, so this screen has already been told to finish when the new one starts.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(intent);
            }
        }, 100);
    }


}
