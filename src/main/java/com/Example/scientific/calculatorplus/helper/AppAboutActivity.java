/*
 * Adds nothing of its own; all behaviour comes from AbstractNavDrawerActionBarActivity.
 */
package com.Example.scientific.calculatorplus.helper;

import com.Example.scientific.calculatorplus.version_old.activities.abstract_class.AbstractNavDrawerActionBarActivity;

public class AppAboutActivity extends AbstractNavDrawerActionBarActivity {
}
