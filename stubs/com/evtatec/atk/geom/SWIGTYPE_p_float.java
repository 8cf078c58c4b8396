// Stand-in for the geometry SDK's native float pointer wrapper: only a handle.
package com.evtatec.atk.geom;

public class SWIGTYPE_p_float {
  private final long p = ATKGeomJNI.newHandle();

  public static long getCPtr(SWIGTYPE_p_float o) {
    return o == null ? 0 : o.p;
  }
}
