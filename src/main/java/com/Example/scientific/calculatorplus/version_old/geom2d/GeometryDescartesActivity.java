/*
 * Empty subclass that takes all of its behaviour from AbstractNavDrawerActionBarActivity.
 */
package com.Example.scientific.calculatorplus.version_old.geom2d;

import com.Example.scientific.calculatorplus.version_old.activities.abstract_class.AbstractNavDrawerActionBarActivity;

public class GeometryDescartesActivity extends AbstractNavDrawerActionBarActivity {
}
