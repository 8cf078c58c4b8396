// Stand-in for the geometry SDK's native engine binding: keeps state in Java, no recognition or drawing.
package com.evtatec.atk.geom;

import com.evtatec.atk.core.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public class ATKGeomJNI {
  public static final Map<Long, Object> H = new ConcurrentHashMap<>();
  private static long n;

  public static synchronized long id() { return ++n; }
  static long put(Object o) { long h = id(); H.put(h, o); return h; }

  static class P {
    int[] m = new int[4];
    float[] f = new float[GeometryParameters.FloatParameter.values().length];
    boolean[] b = new boolean[GeometryParameters.BooleanParameter.values().length];
    List<String> s = new ArrayList<>(), c = new ArrayList<>();
    long sh, ch;
    P copy() { P q = new P(); q.m = m.clone(); q.f = f.clone(); q.b = b.clone(); q.s.addAll(s); q.c.addAll(c); return q; }
  }

  static class C {
    P p = new P();
    String dir = "";
    Map<Long, Float> v = new HashMap<>();
    Map<Long, String> l = new HashMap<>();
    Deque<List<CaptureInfo>> done = new ArrayDeque<>(), redo = new ArrayDeque<>();
    List<CaptureInfo> cur;
  }

  static P p(long h) { return (P) H.get(h); }
  static C c(long h) { return (C) H.get(h); }
  static void m(long h, int i, int f, boolean on) { P p = p(h); p.m[i] = on ? p.m[i] | f : p.m[i] & ~f; }

  static long new_GeometryParameters() { return put(new P()); }
  static void delete_GeometryParameters(long h) { P p = (P) H.remove(h); H.remove(p.sh); H.remove(p.ch); }
  static void GeometryParameters_enableImplicitDetection(long h, GeometryParameters o, int f) { m(h, 0, f, true); }
  static void GeometryParameters_disableImplicitDetection(long h, GeometryParameters o, int f) { m(h, 0, f, false); }
  static int GeometryParameters_implicitDetected(long h, GeometryParameters o) { return p(h).m[0]; }
  static void GeometryParameters_enableExplicitDetection(long h, GeometryParameters o, int f) { m(h, 1, f, true); }
  static void GeometryParameters_disableExplicitDetection(long h, GeometryParameters o, int f) { m(h, 1, f, false); }
  static int GeometryParameters_explicitDetected(long h, GeometryParameters o) { return p(h).m[1]; }
  static void GeometryParameters_enableImplicitDisplay(long h, GeometryParameters o, int f) { m(h, 2, f, true); }
  static void GeometryParameters_disableImplicitDisplay(long h, GeometryParameters o, int f) { m(h, 2, f, false); }
  static int GeometryParameters_implicitDisplayed(long h, GeometryParameters o) { return p(h).m[2]; }
  static void GeometryParameters_enableExplicitDisplay(long h, GeometryParameters o, int f) { m(h, 3, f, true); }
  static void GeometryParameters_disableExplicitDisplay(long h, GeometryParameters o, int f) { m(h, 3, f, false); }
  static int GeometryParameters_explicitDisplayed(long h, GeometryParameters o) { return p(h).m[3]; }
  static void GeometryParameters_setValue__SWIG_0(long h, GeometryParameters o, int k, boolean v) { p(h).b[k] = v; }
  static boolean GeometryParameters_setValue__SWIG_1(long h, GeometryParameters o, int k, float v) { p(h).f[k] = v; return true; }
  static boolean GeometryParameters_value__SWIG_0(long h, GeometryParameters o, int k) { return p(h).b[k]; }
  static float GeometryParameters_value__SWIG_1(long h, GeometryParameters o, int k) { return p(h).f[k]; }
  static void GeometryParameters_valueRange(long h, GeometryParameters o, int k, long min, long max) {}
  static boolean GeometryParameters_isDisplayEnabled(long h, GeometryParameters o, int f, boolean c, float pr) { return false; }
  static void GeometryParameters_clearPrimitiveStyles(long h, GeometryParameters o) { p(h).s.clear(); }
  static void GeometryParameters_addPrimitiveStyles(long h, GeometryParameters o, String s) { p(h).s.add(s); }
  static long GeometryParameters_primitiveStyles(long h, GeometryParameters o) { P p = p(h); return p.sh != 0 ? p.sh : (p.sh = put(p.s)); }
  static void GeometryParameters_clearSameConstraintsColors(long h, GeometryParameters o) { p(h).c.clear(); }
  static void GeometryParameters_addSameConstraintsColors(long h, GeometryParameters o, String s) { p(h).c.add(s); }
  static long GeometryParameters_sameConstraintsColors(long h, GeometryParameters o) { P p = p(h); return p.ch != 0 ? p.ch : (p.ch = put(p.c)); }
  static boolean GeometryParameters_requireDocModelUpdate(long h, GeometryParameters o, long h2, GeometryParameters o2) { return false; }

  static long new_GeometryComponent(long pg, Page page) { return put(new C()); }
  static void delete_GeometryComponent(long h) { H.remove(h); }
  static void GeometryComponent_init(long h, GeometryComponent o) {}
  static void GeometryComponent_setRenderer(long h, GeometryComponent o, long r, Renderer ro) {}
  static void GeometryComponent_setResDir(long h, GeometryComponent o, String d) { c(h).dir = d; }
  static String GeometryComponent_getResDir(long h, GeometryComponent o) { return c(h).dir; }
  static String GeometryComponent_CONTENT_FIELD() { return ""; }
  static String GeometryComponent_DEFAULT_ACTIVE_AREA() { return ""; }
  static void GeometryComponent_setParameters(long h, GeometryComponent o, long ph, GeometryParameters po) { c(h).p = p(ph).copy(); }
  static long GeometryComponent_parameters(long h, GeometryComponent o) { return put(c(h).p.copy()); }
  static void GeometryComponent_penDown(long h, GeometryComponent o, long ci, CaptureInfo x) { c(h).cur = new ArrayList<>(Collections.singletonList(x)); }
  static void GeometryComponent_penMove__SWIG_0(long h, GeometryComponent o, long ci, CaptureInfo x) { C c = c(h); if (c.cur != null) c.cur.add(x); }
  static void GeometryComponent_penMove__SWIG_1(long h, GeometryComponent o, long vi, SWIGVectorCaptureInfo v) { C c = c(h); if (c.cur != null) c.cur.addAll(v); }
  static void GeometryComponent_penUp(long h, GeometryComponent o, long ci, CaptureInfo x) {
    C c = c(h);
    if (c.cur != null) { c.cur.add(x); c.done.push(c.cur); c.redo.clear(); c.cur = null; }
  }
  static void GeometryComponent_penAbort(long h, GeometryComponent o) { c(h).cur = null; }
  static void GeometryComponent_updateScaleView(long h, GeometryComponent o, long t) {}
  static void GeometryComponent_setValue(long h, GeometryComponent o, long id, float v) { c(h).v.put(id, v); }
  static void GeometryComponent_setLabel(long h, GeometryComponent o, long id, String s) { c(h).l.put(id, s); }
  static void GeometryComponent_setListener(long h, GeometryComponent o, IGeometryListener l) {}
  static void GeometryComponent_clear__SWIG_0(long h, GeometryComponent o, boolean model) { GeometryComponent_clear__SWIG_1(h, o); }
  static void GeometryComponent_clear__SWIG_1(long h, GeometryComponent o) { C c = c(h); c.done.clear(); c.redo.clear(); }
  static void GeometryComponent_undo(long h, GeometryComponent o) { C c = c(h); if (!c.done.isEmpty()) c.redo.push(c.done.pop()); }
  static void GeometryComponent_redo(long h, GeometryComponent o) { C c = c(h); if (!c.redo.isEmpty()) c.done.push(c.redo.pop()); }
  static boolean GeometryComponent_canUndo(long h, GeometryComponent o) { return !c(h).done.isEmpty(); }
  static boolean GeometryComponent_canRedo(long h, GeometryComponent o) { return !c(h).redo.isEmpty(); }
  static boolean GeometryComponent_isEmpty(long h, GeometryComponent o) { return c(h).done.isEmpty(); }
  static void GeometryComponent_sync(long h, GeometryComponent o) {}
  static void GeometryComponent_startRecord(long h, GeometryComponent o, byte[] name) {}
  static void GeometryComponent_startPlay(long h, GeometryComponent o, byte[] name) {}
  static void GeometryComponent_buildSelections(long h, GeometryComponent o) {}
  static long GeometryComponent_getSelection(long h, GeometryComponent o, int type) { return id(); }
}
