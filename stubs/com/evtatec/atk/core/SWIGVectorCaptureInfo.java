// Stand-in for the SDK core's native vector of capture points: a Java list with a handle.
package com.evtatec.atk.core;

import com.evtatec.atk.geom.ATKGeomJNI;
import java.util.ArrayList;
import java.util.List;

public class SWIGVectorCaptureInfo extends ArrayList<CaptureInfo> {
  private final long p = ATKGeomJNI.newHandle();

  public SWIGVectorCaptureInfo(List<CaptureInfo> l) {
    super(l);
  }

  public static long getCPtr(SWIGVectorCaptureInfo o) {
    return o == null ? 0 : o.p;
  }
}
