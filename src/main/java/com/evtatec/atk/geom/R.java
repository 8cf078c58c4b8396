package com.evtatec.atk.geom;

public final class R {
  private R() {}

  public static final class string {
    public static final int myscript_core_placeholder = 0x7f0f0181;

    private string() {}
  }
}
