/*
 * Passes debug lines straight to Log.d with the caller's tag, unchanged.
 */
package com.Example.scientific.calculatorplus;

import android.util.Log;

public class DLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
