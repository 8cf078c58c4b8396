/*
 * Shows AdMob ads from one process-wide instance: admobBanner adds and loads a fresh banner in a
 * layout, and showCounterInterstitialAd holds the caller's action behind an interstitial on every
 * INTERSTITIAL_EVERY-th call. The counter and the single interstitial belong to the instance, so
 * the cycle runs across every screen that calls it.
 */
package com.Example.scientific.calculatorplus.Googleads;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Banner and counter interstitial ads. The ad unit ids are Google's published test units.
 */
public class GoogleAds {
    private static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    /**
     * An interstitial is due on every Nth call of showCounterInterstitialAd.
     */
    public static final int INTERSTITIAL_EVERY = 3;
    private static GoogleAds instance;
    private InterstitialAd interstitialAd;
    private int counter;

    public static GoogleAds getInstance() {
        if (instance == null) {
            instance = new GoogleAds();
        }
        return instance;
    }

    /**
     * Shows the loaded interstitial on every Nth call while ads are not removed and runs the
     * listener when it closes. Otherwise the listener runs at once.
     */
    public void showCounterInterstitialAd(Activity activity, boolean isAdRemoved, final RandomAdListener listener) {
        // Counted before the removed-ads check, so every call advances the cycle.
        counter++;
        if (isAdRemoved) {
            listener.onClick();
            return;
        }
        // Created once with the application context; loading is asynchronous, so on this first
        // call isLoaded() is still false and the listener runs at once.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(activity.getApplicationContext());
            interstitialAd.setAdUnitId(INTERSTITIAL_ID);
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        // With 3, calls 3, 6 and 9 show the ad if it is loaded; a turn with no loaded ad is
        // skipped, not carried over to call 4.
        if (counter % INTERSTITIAL_EVERY == 0 && interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    listener.onClick();
                    // Reloads after closing so a later turn can show an ad again.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
            interstitialAd.show();
        } else {
            listener.onClick();
        }
    }

    public void admobBanner(Context context, RelativeLayout layout) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(BANNER_ID);
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
