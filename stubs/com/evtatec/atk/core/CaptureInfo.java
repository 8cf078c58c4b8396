// Stand-in for the SDK core's pen capture point: a position and a handle.
package com.evtatec.atk.core;

import com.evtatec.atk.geom.ATKGeomJNI;

public class CaptureInfo {
  public final float x, y;
  private final long p = ATKGeomJNI.newHandle();

  public CaptureInfo(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public static long getCPtr(CaptureInfo o) {
    return o == null ? 0 : o.p;
  }
}
