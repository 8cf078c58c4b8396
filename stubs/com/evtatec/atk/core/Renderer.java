// Stand-in for the SDK core's Renderer: only a handle.
package com.evtatec.atk.core;

import com.evtatec.atk.geom.ATKGeomJNI;

public class Renderer {
  private final long p = ATKGeomJNI.newHandle();

  public static long getCPtr(Renderer o) {
    return o == null ? 0 : o.p;
  }
}
