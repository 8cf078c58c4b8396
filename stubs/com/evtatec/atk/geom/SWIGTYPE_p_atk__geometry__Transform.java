// Stand-in for the geometry SDK's native Transform pointer wrapper: only a handle.
package com.evtatec.atk.geom;

public class SWIGTYPE_p_atk__geometry__Transform {
  private final long p = ATKGeomJNI.newHandle();

  public static long getCPtr(SWIGTYPE_p_atk__geometry__Transform o) {
    return o == null ? 0 : o.p;
  }
}
