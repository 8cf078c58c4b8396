/*
 * Declares no members, so this screen runs only the code of AbstractNavDrawerActionBarActivity.
 */
package com.Example.scientific.calculatorplus.version_old.converter;

import com.Example.scientific.calculatorplus.version_old.activities.abstract_class.AbstractNavDrawerActionBarActivity;

public class UnitConverterParentAcitvity extends AbstractNavDrawerActionBarActivity {
}
