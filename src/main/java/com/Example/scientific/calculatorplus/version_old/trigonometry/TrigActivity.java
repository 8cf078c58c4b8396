/*
 * Drawer trig items start it with an int extra keyed "TrigActivity"; its code is inherited.
 */
package com.Example.scientific.calculatorplus.version_old.trigonometry;

import com.Example.scientific.calculatorplus.version_old.activities.abstract_class.AbstractNavDrawerActionBarActivity;

public class TrigActivity extends AbstractNavDrawerActionBarActivity {
}
