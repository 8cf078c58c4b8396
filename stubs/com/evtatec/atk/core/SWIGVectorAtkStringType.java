// Stand-in for the SDK core's native string vector: a live view of the list held under its handle.
package com.evtatec.atk.core;

import com.evtatec.atk.geom.ATKGeomJNI;
import java.util.AbstractList;
import java.util.List;

public class SWIGVectorAtkStringType extends AbstractList<String> {
  private final long p;

  public SWIGVectorAtkStringType(long cPtr, boolean own) {
    p = cPtr;
  }

  @SuppressWarnings("unchecked")
  private List<String> l() {
    return (List<String>) ATKGeomJNI.HANDLES.get(p);
  }

  public String get(int i) {
    return l().get(i);
  }

  public int size() {
    return l().size();
  }
}
