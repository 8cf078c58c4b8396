// Stand-in for the geometry SDK's listener interface: no callbacks are made.
package com.evtatec.atk.geom;

public interface IGeometryListener {
}
