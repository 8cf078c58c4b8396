/*
 * Builds store intents from the running package name: shareApp sends the web store link through a
 * chooser, while rateApp tries the market scheme and falls back to the same web link.
 */
package com.Example.scientific.calculatorplus.Googleads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class AppUtil {
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, STORE_PAGE + activity.getPackageName());
        // The chooser makes the user pick a target on every share rather than using a remembered
        // default.
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }

    /**
     * Opens the store app on this app's page, or the web page when no store app takes it.
     */
    public static void rateApp(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + activity.getPackageName())));
        }
    }
}
