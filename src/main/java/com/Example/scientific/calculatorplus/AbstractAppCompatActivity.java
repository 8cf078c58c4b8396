/*
 * Each subclass gets TAG from getClass(), so the name is the subclass's, not this class's.
 */
package com.Example.scientific.calculatorplus;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. TAG names the running screen in log lines.
 */
public abstract class AbstractAppCompatActivity extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
}
