/*
 * Screen the drawer's graph item starts; everything it does is inherited.
 */
package com.Example.scientific.calculatorplus.version_old.graph;

import com.Example.scientific.calculatorplus.version_old.activities.abstract_class.AbstractNavDrawerActionBarActivity;

public class GraphActivity extends AbstractNavDrawerActionBarActivity {
}
