/*
 * Screen the drawer header's settings icon opens; all its behaviour is inherited.
 */
package com.Example.scientific.calculatorplus;

import com.Example.scientific.calculatorplus.version_old.activities.abstract_class.AbstractNavDrawerActionBarActivity;

public class SettingsActivity extends AbstractNavDrawerActionBarActivity {
}
