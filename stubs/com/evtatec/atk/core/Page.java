// Stand-in for the SDK core's Page: only a handle.
package com.evtatec.atk.core;

import com.evtatec.atk.geom.ATKGeomJNI;

public class Page {
  private final long p = ATKGeomJNI.newHandle();

  public static long getCPtr(Page o) {
    return o == null ? 0 : o.p;
  }
}
