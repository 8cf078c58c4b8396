/*
 * Declares no members, so every behaviour comes from AbstractNavDrawerActionBarActivity unchanged.
 */
package com.Example.scientific.calculatorplus.version_old.system_equation;

import com.Example.scientific.calculatorplus.version_old.activities.abstract_class.AbstractNavDrawerActionBarActivity;

public class SystemEquationActivity extends AbstractNavDrawerActionBarActivity {
}
