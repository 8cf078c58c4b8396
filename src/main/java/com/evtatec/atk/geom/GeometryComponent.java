/*
 * Wraps a native geometry component that Java sees only as a long address, and forwards each call
 * through ATKGeomJNI with that address plus the wrapper itself. Construction from a Page creates a
 * native object that this wrapper owns; delete(), also reached from finalize(), frees it at most
 * once and zeroes the address. Pen input reaches native code as down, move and up calls carrying
 * CaptureInfo objects, or as a list of moves sent together. Parameters, renderer, listener, undo
 * and redo, recording and selections all go straight to native code, and GeometrySelectionType
 * turns selection kinds into the integers that code receives.
 */
package com.evtatec.atk.geom;

import com.evtatec.atk.core.CaptureInfo;
import com.evtatec.atk.core.Page;
import com.evtatec.atk.core.Renderer;
import com.evtatec.atk.core.SWIGVectorCaptureInfo;
import com.evtatec.atk.core.Selection;

import java.util.List;

public class GeometryComponent {
  /**
   * Address of the native object, and 0 after delete() or when the constructor was given 0.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the native object; delete() clears it before freeing,
   * so a second delete() cannot free the object again.
   */
  protected transient boolean swigCMemOwn;

  public GeometryComponent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers hand this object's native address to JNI, with a null wrapper mapped to 0.
   */
  public static long getCPtr(GeometryComponent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit delete() and finalize() cannot both free the object; once swigCPtr
   * is 0, further delete() calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ATKGeomJNI.delete_GeometryComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GeometryComponent(Page page) {
    // Passing the page object alongside its address keeps it reachable during native construction,
    // and true marks the new object as owned here.
    this(ATKGeomJNI.new_GeometryComponent(Page.getCPtr(page), page), true);
  }

  public  void init() {
    ATKGeomJNI.GeometryComponent_init(swigCPtr, this);
  }

  public  void setRenderer(Renderer renderer) {
    ATKGeomJNI.GeometryComponent_setRenderer(swigCPtr, this, Renderer.getCPtr(renderer), renderer);
  }

  public  void setResDir(String resDir) {
    ATKGeomJNI.GeometryComponent_setResDir(swigCPtr, this, resDir);
  }

  public  String getResDir() {
    return ATKGeomJNI.GeometryComponent_getResDir(swigCPtr, this);
  }

  static public String CONTENT_FIELD() {
    return ATKGeomJNI.GeometryComponent_CONTENT_FIELD();
  }

  static public String DEFAULT_ACTIVE_AREA() {
    return ATKGeomJNI.GeometryComponent_DEFAULT_ACTIVE_AREA();
  }

  public  void setParameters(GeometryParameters parameters) {
    ATKGeomJNI.GeometryComponent_setParameters(swigCPtr, this, GeometryParameters.getCPtr(parameters), parameters);
  }

  public  GeometryParameters parameters() {
    // Each call wraps the returned address in a new GeometryParameters that owns it, so each
    // result frees its native object on its own delete() or finalization.
    return new GeometryParameters(ATKGeomJNI.GeometryComponent_parameters(swigCPtr, this), true);
  }

  public  void penDown(CaptureInfo capture) {
    ATKGeomJNI.GeometryComponent_penDown(swigCPtr, this, CaptureInfo.getCPtr(capture), capture);
  }

  public  void penUp(CaptureInfo capture) {
    ATKGeomJNI.GeometryComponent_penUp(swigCPtr, this, CaptureInfo.getCPtr(capture), capture);
  }

  public  void penMove(CaptureInfo capture) {
    ATKGeomJNI.GeometryComponent_penMove__SWIG_0(swigCPtr, this, CaptureInfo.getCPtr(capture), capture);
  }

  public  void penMove(List<CaptureInfo> captures) {
    // The Java list is first turned into a native-backed vector so that all the moves cross to
    // native code in a single call.
    SWIGVectorCaptureInfo captureVector = new SWIGVectorCaptureInfo(captures);
    ATKGeomJNI.GeometryComponent_penMove__SWIG_1(swigCPtr, this, SWIGVectorCaptureInfo.getCPtr(captureVector), captureVector);
  }

  public  void penAbort() {
    ATKGeomJNI.GeometryComponent_penAbort(swigCPtr, this);
  }

  public  void updateScaleView(SWIGTYPE_p_atk__geometry__Transform inkToStrokeTransform) {
    ATKGeomJNI.GeometryComponent_updateScaleView(swigCPtr, this, SWIGTYPE_p_atk__geometry__Transform.getCPtr(inkToStrokeTransform));
  }

  public  void setValue(long primitiveId, float value) {
    ATKGeomJNI.GeometryComponent_setValue(swigCPtr, this, primitiveId, value);
  }

  public  void setLabel(long primitiveId, String value) {
    ATKGeomJNI.GeometryComponent_setLabel(swigCPtr, this, primitiveId, value);
  }

  public  void setListener(IGeometryListener listener) {
    ATKGeomJNI.GeometryComponent_setListener(swigCPtr, this, listener);
  }

  public  void clear(boolean clearModel) {
    ATKGeomJNI.GeometryComponent_clear__SWIG_0(swigCPtr, this, clearModel);
  }

  public  void clear() {
    ATKGeomJNI.GeometryComponent_clear__SWIG_1(swigCPtr, this);
  }

  public  void undo() {
    ATKGeomJNI.GeometryComponent_undo(swigCPtr, this);
  }

  public  void redo() {
    ATKGeomJNI.GeometryComponent_redo(swigCPtr, this);
  }

  public  boolean canUndo() {
    return ATKGeomJNI.GeometryComponent_canUndo(swigCPtr, this);
  }

  public  boolean canRedo() {
    return ATKGeomJNI.GeometryComponent_canRedo(swigCPtr, this);
  }

  public  boolean isEmpty() {
    return ATKGeomJNI.GeometryComponent_isEmpty(swigCPtr, this);
  }

  public  void sync() {
    ATKGeomJNI.GeometryComponent_sync(swigCPtr, this);
  }

  public  void startRecord(String packageName) {
    // The name is sent as bytes in the platform default charset, and a null name throws
    // NullPointerException here before any native call; startPlay below does the same.
    ATKGeomJNI.GeometryComponent_startRecord(swigCPtr, this, packageName.getBytes());
  }

  public  void startPlay(String packageName) {
    ATKGeomJNI.GeometryComponent_startPlay(swigCPtr, this, packageName.getBytes());
  }

  public  void buildSelections() {
    ATKGeomJNI.GeometryComponent_buildSelections(swigCPtr, this);
  }

  public  Selection getSelection(GeometrySelectionType type) {
    // The selection kind crosses as its integer value, and the returned Selection owns its native
    // object.
    return new Selection(ATKGeomJNI.GeometryComponent_getSelection(swigCPtr, this, type.swigValue()), true);
  }

  public enum GeometrySelectionType {
    Primitive,
    NewImplicit,
    Implicit,
    Explicit;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the constant at index swigValue first and falls back to a scan; values 0 to 3 hit the
     * fast path, while -1 or 4 fails both and throws.
     */
    public static GeometrySelectionType swigToEnum(int swigValue) {
      GeometrySelectionType[] swigValues = GeometrySelectionType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (GeometrySelectionType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + GeometrySelectionType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private GeometrySelectionType() {
      // Constants declared without a value take the running counter, so Primitive is 0,
      // NewImplicit 1, Implicit 2 and Explicit 3.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private GeometrySelectionType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private GeometrySelectionType(GeometrySelectionType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
