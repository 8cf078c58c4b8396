/*
 * Holds a native set of geometry settings, reached through ATKGeomJNI by a long address. The
 * no-argument constructor creates and owns one, and delete(), also reached from finalize(), frees
 * it at most once. Detection and display of implicit and explicit items are each switched on and
 * off by int flag masks, with an int getter for each, while typed settings go through setValue and
 * value keyed by FloatParameter or BooleanParameter, whose integers are what native code receives.
 * Style and color string lists are cleared, appended to and read back as Lists, and ConstraintName
 * lists single-bit constants along with two combined masks.
 */
package com.evtatec.atk.geom;

import com.evtatec.atk.core.SWIGVectorAtkStringType;

import java.util.List;

public class GeometryParameters {
  /**
   * Address of the native settings object, and 0 after delete() or when the constructor was given
   * 0.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the native object; cleared before freeing so a second
   * delete() frees nothing.
   */
  protected transient boolean swigCMemOwn;

  public GeometryParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, which is how requireDocModelUpdate passes a null argument
   * on.
   */
  public static long getCPtr(GeometryParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit delete() and finalize() cannot both free the object; once swigCPtr
   * is 0 the whole body is skipped.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ATKGeomJNI.delete_GeometryParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GeometryParameters() {
    // Creates a fresh native settings object, and true makes this wrapper responsible for freeing
    // it.
    this(ATKGeomJNI.new_GeometryParameters(), true);
  }

  public  void enableImplicitDetection(int flags) {
    // The mask goes to native code exactly as given, with no bit checked on the Java side; the
    // other enable and disable methods below do the same.
    ATKGeomJNI.GeometryParameters_enableImplicitDetection(swigCPtr, this, flags);
  }

  public  void disableImplicitDetection(int flags) {
    ATKGeomJNI.GeometryParameters_disableImplicitDetection(swigCPtr, this, flags);
  }

  public  int implicitDetected() {
    return ATKGeomJNI.GeometryParameters_implicitDetected(swigCPtr, this);
  }

  public  void enableExplicitDetection(int flags) {
    ATKGeomJNI.GeometryParameters_enableExplicitDetection(swigCPtr, this, flags);
  }

  public  void disableExplicitDetection(int flags) {
    ATKGeomJNI.GeometryParameters_disableExplicitDetection(swigCPtr, this, flags);
  }

  public  int explicitDetected() {
    return ATKGeomJNI.GeometryParameters_explicitDetected(swigCPtr, this);
  }

  public  void enableImplicitDisplay(int flags) {
    ATKGeomJNI.GeometryParameters_enableImplicitDisplay(swigCPtr, this, flags);
  }

  public  void disableImplicitDisplay(int flags) {
    ATKGeomJNI.GeometryParameters_disableImplicitDisplay(swigCPtr, this, flags);
  }

  public  int implicitDisplayed() {
    return ATKGeomJNI.GeometryParameters_implicitDisplayed(swigCPtr, this);
  }

  public  void enableExplicitDisplay(int flags) {
    ATKGeomJNI.GeometryParameters_enableExplicitDisplay(swigCPtr, this, flags);
  }

  public  void disableExplicitDisplay(int flags) {
    ATKGeomJNI.GeometryParameters_disableExplicitDisplay(swigCPtr, this, flags);
  }

  public  int explicitDisplayed() {
    return ATKGeomJNI.GeometryParameters_explicitDisplayed(swigCPtr, this);
  }

  public  void setValue(BooleanParameter key, boolean value) {
    // Only the enum's integer value crosses to native code, so the key's ordering inside
    // BooleanParameter decides which setting is written.
    ATKGeomJNI.GeometryParameters_setValue__SWIG_0(swigCPtr, this, key.swigValue(), value);
  }

  public  boolean setValue(FloatParameter key, float value) {
    // Unlike the boolean overload, the float setter passes back the boolean that native code
    // returns.
    return ATKGeomJNI.GeometryParameters_setValue__SWIG_1(swigCPtr, this, key.swigValue(), value);
  }

  public  boolean value(BooleanParameter key) {
    return ATKGeomJNI.GeometryParameters_value__SWIG_0(swigCPtr, this, key.swigValue());
  }

  public  float value(FloatParameter key) {
    return ATKGeomJNI.GeometryParameters_value__SWIG_1(swigCPtr, this, key.swigValue());
  }

  /**
   * The minimum and maximum are passed only as the raw addresses held by the two float pointer
   * wrappers, so native code can write through them instead of returning values.
   */
  public  void valueRange(FloatParameter key, SWIGTYPE_p_float minValue, SWIGTYPE_p_float maxValue) {
    ATKGeomJNI.GeometryParameters_valueRange(swigCPtr, this, key.swigValue(), SWIGTYPE_p_float.getCPtr(minValue), SWIGTYPE_p_float.getCPtr(maxValue));
  }

  /**
   * Sends the flags, the constraint marker and the probability together in one call and returns
   * native code's yes or no.
   */
  public  boolean isDisplayEnabled(int flags, boolean isConstraint, float probability) {
    return ATKGeomJNI.GeometryParameters_isDisplayEnabled(swigCPtr, this, flags, isConstraint, probability);
  }

  public  void clearPrimitiveStyles() {
    ATKGeomJNI.GeometryParameters_clearPrimitiveStyles(swigCPtr, this);
  }

  public  void addPrimitiveStyles(String style) {
    ATKGeomJNI.GeometryParameters_addPrimitiveStyles(swigCPtr, this, style);
  }

  public  List<String> primitiveStyles() {
    // The vector is wrapped with false as its ownership flag, unlike the owning wrappers created
    // elsewhere, and sameConstraintsColors below does the same.
    return new SWIGVectorAtkStringType(ATKGeomJNI.GeometryParameters_primitiveStyles(swigCPtr, this), false);
  }

  public  void clearSameConstraintsColors() {
    ATKGeomJNI.GeometryParameters_clearSameConstraintsColors(swigCPtr, this);
  }

  public  void addSameConstraintsColors(String color) {
    ATKGeomJNI.GeometryParameters_addSameConstraintsColors(swigCPtr, this, color);
  }

  public  List<String> sameConstraintsColors() {
    return new SWIGVectorAtkStringType(ATKGeomJNI.GeometryParameters_sameConstraintsColors(swigCPtr, this), false);
  }

  public  boolean requireDocModelUpdate(GeometryParameters other) {
    // Sends both the other object's address and the object itself; a null other arrives as address
    // 0.
    return ATKGeomJNI.GeometryParameters_requireDocModelUpdate(swigCPtr, this, getCPtr(other), other);
  }

  public enum FloatParameter {
    /**
     * Constants without explicit values are numbered in declaration order from 0, so
     * TapDetectionDelay is 0 and EllipseRadiusRatio is 10.
     */
    TapDetectionDelay,
    PointDiameter,
    AngleMarkerRadius,
    AngleMarkerRadiusDifference,
    SameLengthMarkerSize,
    SameLengthMarkerAngle,
    PerpendicularityMarkerSize,
    ParallelismMarkerSize,
    JunctionMarkerSize,
    MinimumStrokeSize,
    EllipseRadiusRatio;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Index lookup succeeds for 0 to 10 because each constant's value equals its position;
     * anything else falls through the scan and throws.
     */
    public static FloatParameter swigToEnum(int swigValue) {
      FloatParameter[] swigValues = FloatParameter.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (FloatParameter swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + FloatParameter.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private FloatParameter() {
      // Takes the running counter and advances it, which yields the declaration-order numbering.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private FloatParameter(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private FloatParameter(FloatParameter swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Kept in a nested class because enum constructors may not read the enum's own non-constant
     * static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }


  public enum BooleanParameter {
    /**
     * ImplicitDisplayPersistency is 0 and DotRecognition is 1, numbered by the same counter
     * scheme.
     */
    ImplicitDisplayPersistency,
    DotRecognition;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Only 0 and 1 resolve; any other value throws IllegalArgumentException.
     */
    public static BooleanParameter swigToEnum(int swigValue) {
      BooleanParameter[] swigValues = BooleanParameter.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (BooleanParameter swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + BooleanParameter.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private BooleanParameter() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private BooleanParameter(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private BooleanParameter(BooleanParameter swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }


  public enum ConstraintName {
    /**
     * Every constant but the first and last is a single bit, so several can be combined with
     * bitwise OR into one int mask.
     */
    NoConstraints(0x0),
    Junction(0x1),
    Connection(0x2),
    Concentric(0x4),
    Horizontal(0x8),
    Vertical(0x10),
    AngleAttraction(0x20),
    Parallelism(0x40),
    Perpendicularity(0x80),
    LengthEquality(0x100),
    LengthValue(0x200),
    RadiusEquality(0x400),
    AngleEquality(0x800),
    AngleValue(0x1000),
    MidLengthEquality(0x2000),
    /**
     * Sets the low 28 bits, a superset of every single-bit constant above.
     */
    AllConstraints(0xFFFFFFF);

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Index lookup rarely matches here because values are bits, not positions. For example, 2
     * finds Concentric (4) at index 2, so the scan returns Connection, and 0x40 is beyond the 16
     * constants, so the scan returns Parallelism. A combined mask such as 3 matches no constant
     * and throws.
     */
    public static ConstraintName swigToEnum(int swigValue) {
      ConstraintName[] swigValues = ConstraintName.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ConstraintName swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ConstraintName.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ConstraintName() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private ConstraintName(int swigValue) {
      // Each constant here supplies its own value, and the counter is reset to value+1, so a
      // constant declared after it without a value would continue from there.
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private ConstraintName(ConstraintName swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
