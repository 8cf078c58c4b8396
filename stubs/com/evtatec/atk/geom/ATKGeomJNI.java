// Stand-in for the geometry SDK's native engine binding: keeps state in Java, no recognition or drawing.
package com.evtatec.atk.geom;

import com.evtatec.atk.core.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every call is answered in Java from HANDLES, whereas a SWIG JNI class passes each call to native
 * code. Handles are counter values, and parameter and component state sits in maps. Strokes only
 * pile up for undo and redo. Renderer, listener, recording, playback, sync, scale and
 * selection-building calls do nothing. isDisplayEnabled and requireDocModelUpdate always answer
 * false, valueRange fills nothing, and getSelection hands back a fresh handle with no object
 * behind it.
 */
public class ATKGeomJNI {
  /** The objects behind the handles that new_* hands out. */
  public static final Map<Long, Object> HANDLES = new ConcurrentHashMap<>();
  private static long lastHandle;

  public static synchronized long newHandle() { return ++lastHandle; }
  static long register(Object state) { long h = newHandle(); HANDLES.put(h, state); return h; }

  static class Params {
    int[] masks = new int[4];
    float[] floats = new float[GeometryParameters.FloatParameter.values().length];
    boolean[] booleans = new boolean[GeometryParameters.BooleanParameter.values().length];
    List<String> styles = new ArrayList<>(), colors = new ArrayList<>();
    long stylesHandle, colorsHandle;
    Params copy() {
      Params q = new Params();
      q.masks = masks.clone(); q.floats = floats.clone(); q.booleans = booleans.clone();
      q.styles.addAll(styles); q.colors.addAll(colors);
      return q;
    }
  }

  static class Component {
    Params params = new Params();
    String resDir = "";
    Map<Long, Float> values = new HashMap<>();
    Map<Long, String> labels = new HashMap<>();
    Deque<List<CaptureInfo>> strokes = new ArrayDeque<>(), redo = new ArrayDeque<>();
    List<CaptureInfo> stroke;
  }

  static Params params(long h) { return (Params) HANDLES.get(h); }
  static Component component(long h) { return (Component) HANDLES.get(h); }
  static void setFlags(long h, int mask, int flags, boolean on) {
    Params p = params(h);
    p.masks[mask] = on ? p.masks[mask] | flags : p.masks[mask] & ~flags;
  }

  static long new_GeometryParameters() { return register(new Params()); }
  static void delete_GeometryParameters(long h) { Params p = (Params) HANDLES.remove(h); HANDLES.remove(p.stylesHandle); HANDLES.remove(p.colorsHandle); }
  static void GeometryParameters_enableImplicitDetection(long h, GeometryParameters o, int f) { setFlags(h, 0, f, true); }
  static void GeometryParameters_disableImplicitDetection(long h, GeometryParameters o, int f) { setFlags(h, 0, f, false); }
  static int GeometryParameters_implicitDetected(long h, GeometryParameters o) { return params(h).masks[0]; }
  static void GeometryParameters_enableExplicitDetection(long h, GeometryParameters o, int f) { setFlags(h, 1, f, true); }
  static void GeometryParameters_disableExplicitDetection(long h, GeometryParameters o, int f) { setFlags(h, 1, f, false); }
  static int GeometryParameters_explicitDetected(long h, GeometryParameters o) { return params(h).masks[1]; }
  static void GeometryParameters_enableImplicitDisplay(long h, GeometryParameters o, int f) { setFlags(h, 2, f, true); }
  static void GeometryParameters_disableImplicitDisplay(long h, GeometryParameters o, int f) { setFlags(h, 2, f, false); }
  static int GeometryParameters_implicitDisplayed(long h, GeometryParameters o) { return params(h).masks[2]; }
  static void GeometryParameters_enableExplicitDisplay(long h, GeometryParameters o, int f) { setFlags(h, 3, f, true); }
  static void GeometryParameters_disableExplicitDisplay(long h, GeometryParameters o, int f) { setFlags(h, 3, f, false); }
  static int GeometryParameters_explicitDisplayed(long h, GeometryParameters o) { return params(h).masks[3]; }
  static void GeometryParameters_setValue__SWIG_0(long h, GeometryParameters o, int k, boolean v) { params(h).booleans[k] = v; }
  static boolean GeometryParameters_setValue__SWIG_1(long h, GeometryParameters o, int k, float v) { params(h).floats[k] = v; return true; }
  static boolean GeometryParameters_value__SWIG_0(long h, GeometryParameters o, int k) { return params(h).booleans[k]; }
  static float GeometryParameters_value__SWIG_1(long h, GeometryParameters o, int k) { return params(h).floats[k]; }
  static void GeometryParameters_valueRange(long h, GeometryParameters o, int k, long min, long max) {}
  static boolean GeometryParameters_isDisplayEnabled(long h, GeometryParameters o, int f, boolean c, float pr) { return false; }
  static void GeometryParameters_clearPrimitiveStyles(long h, GeometryParameters o) { params(h).styles.clear(); }
  static void GeometryParameters_addPrimitiveStyles(long h, GeometryParameters o, String s) { params(h).styles.add(s); }
  static long GeometryParameters_primitiveStyles(long h, GeometryParameters o) { Params p = params(h); return p.stylesHandle != 0 ? p.stylesHandle : (p.stylesHandle = register(p.styles)); }
  static void GeometryParameters_clearSameConstraintsColors(long h, GeometryParameters o) { params(h).colors.clear(); }
  static void GeometryParameters_addSameConstraintsColors(long h, GeometryParameters o, String s) { params(h).colors.add(s); }
  static long GeometryParameters_sameConstraintsColors(long h, GeometryParameters o) { Params p = params(h); return p.colorsHandle != 0 ? p.colorsHandle : (p.colorsHandle = register(p.colors)); }
  static boolean GeometryParameters_requireDocModelUpdate(long h, GeometryParameters o, long h2, GeometryParameters o2) { return false; }

  static long new_GeometryComponent(long pg, Page page) { return register(new Component()); }
  static void delete_GeometryComponent(long h) { HANDLES.remove(h); }
  static void GeometryComponent_init(long h, GeometryComponent o) {}
  static void GeometryComponent_setRenderer(long h, GeometryComponent o, long r, Renderer ro) {}
  static void GeometryComponent_setResDir(long h, GeometryComponent o, String d) { component(h).resDir = d; }
  static String GeometryComponent_getResDir(long h, GeometryComponent o) { return component(h).resDir; }
  static String GeometryComponent_CONTENT_FIELD() { return ""; }
  static String GeometryComponent_DEFAULT_ACTIVE_AREA() { return ""; }
  static void GeometryComponent_setParameters(long h, GeometryComponent o, long ph, GeometryParameters po) { component(h).params = params(ph).copy(); }
  static long GeometryComponent_parameters(long h, GeometryComponent o) { return register(component(h).params.copy()); }
  static void GeometryComponent_penDown(long h, GeometryComponent o, long ci, CaptureInfo x) { component(h).stroke = new ArrayList<>(Collections.singletonList(x)); }
  static void GeometryComponent_penMove__SWIG_0(long h, GeometryComponent o, long ci, CaptureInfo x) { Component c = component(h); if (c.stroke != null) c.stroke.add(x); }
  static void GeometryComponent_penMove__SWIG_1(long h, GeometryComponent o, long vi, SWIGVectorCaptureInfo v) { Component c = component(h); if (c.stroke != null) c.stroke.addAll(v); }
  static void GeometryComponent_penUp(long h, GeometryComponent o, long ci, CaptureInfo x) {
    Component c = component(h);
    if (c.stroke != null) { c.stroke.add(x); c.strokes.push(c.stroke); c.redo.clear(); c.stroke = null; }
  }
  static void GeometryComponent_penAbort(long h, GeometryComponent o) { component(h).stroke = null; }
  static void GeometryComponent_updateScaleView(long h, GeometryComponent o, long t) {}
  static void GeometryComponent_setValue(long h, GeometryComponent o, long id, float v) { component(h).values.put(id, v); }
  static void GeometryComponent_setLabel(long h, GeometryComponent o, long id, String s) { component(h).labels.put(id, s); }
  static void GeometryComponent_setListener(long h, GeometryComponent o, IGeometryListener l) {}
  static void GeometryComponent_clear__SWIG_0(long h, GeometryComponent o, boolean model) { GeometryComponent_clear__SWIG_1(h, o); }
  static void GeometryComponent_clear__SWIG_1(long h, GeometryComponent o) { Component c = component(h); c.strokes.clear(); c.redo.clear(); }
  static void GeometryComponent_undo(long h, GeometryComponent o) { Component c = component(h); if (!c.strokes.isEmpty()) c.redo.push(c.strokes.pop()); }
  static void GeometryComponent_redo(long h, GeometryComponent o) { Component c = component(h); if (!c.redo.isEmpty()) c.strokes.push(c.redo.pop()); }
  static boolean GeometryComponent_canUndo(long h, GeometryComponent o) { return !component(h).strokes.isEmpty(); }
  static boolean GeometryComponent_canRedo(long h, GeometryComponent o) { return !component(h).redo.isEmpty(); }
  static boolean GeometryComponent_isEmpty(long h, GeometryComponent o) { return component(h).strokes.isEmpty(); }
  static void GeometryComponent_sync(long h, GeometryComponent o) {}
  static void GeometryComponent_startRecord(long h, GeometryComponent o, byte[] name) {}
  static void GeometryComponent_startPlay(long h, GeometryComponent o, byte[] name) {}
  static void GeometryComponent_buildSelections(long h, GeometryComponent o) {}
  static long GeometryComponent_getSelection(long h, GeometryComponent o, int type) { return newHandle(); }
}
