/*
 * Adds just a static TAG holding its class name; everything else is inherited from
 * AbstractNavDrawerActionBarActivity.
 */
package com.Example.scientific.calculatorplus.version_old.number_theory;

import com.Example.scientific.calculatorplus.version_old.activities.abstract_class.AbstractNavDrawerActionBarActivity;

public class PermutationActivity extends AbstractNavDrawerActionBarActivity {
    public static final String TAG = "PermutationActivity";
}
