/*
 * Adds no members; everything this screen does comes from AbstractNavDrawerActionBarActivity.
 */
package com.Example.scientific.calculatorplus.version_old.activities;

import com.Example.scientific.calculatorplus.version_old.activities.abstract_class.AbstractNavDrawerActionBarActivity;

public class SimplifyEquationActivity extends AbstractNavDrawerActionBarActivity {
}
