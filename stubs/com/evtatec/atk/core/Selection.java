// Stand-in for the SDK core's selection: holds nothing.
package com.evtatec.atk.core;

public class Selection {
  public Selection(long cPtr, boolean own) {
  }
}
