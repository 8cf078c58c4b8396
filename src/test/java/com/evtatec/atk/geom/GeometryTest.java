/*
 * Exercises the geometry component and its parameters on an empty Page: a stroke counts only once
 * the pen is lifted and then follows undo, redo and clear, and parameters keep bit flags, typed
 * values and string lists across setParameters and parameters().
 */
package com.evtatec.atk.geom;

import static org.junit.Assert.*;

import com.evtatec.atk.core.CaptureInfo;
import com.evtatec.atk.core.Page;
import com.evtatec.atk.geom.GeometryParameters.*;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class GeometryTest {
  @Test
  public void strokeUndoRedoClear() {
    GeometryComponent g = new GeometryComponent(new Page());
    g.penDown(new CaptureInfo(0, 0));
    g.penMove(new CaptureInfo(1, 1));
    g.penMove(Arrays.asList(new CaptureInfo(2, 2), new CaptureInfo(3, 3)));
    // Pen-down and moves alone add nothing; the stroke appears only at penUp.
    assertTrue(g.isEmpty());
    g.penUp(new CaptureInfo(4, 4));
    assertFalse(g.isEmpty());
    assertTrue(g.canUndo());
    g.undo();
    assertTrue(g.isEmpty());
    assertTrue(g.canRedo());
    g.redo();
    assertFalse(g.isEmpty());
    // After redoing the only undone step, nothing is left to redo.
    assertFalse(g.canRedo());
    g.clear();
    assertTrue(g.isEmpty());
    // clear also drops the undo history.
    assertFalse(g.canUndo());
  }

  @Test
  public void parametersKeepFlagsValuesListsAndRoundTrip() {
    GeometryParameters p = new GeometryParameters();
    int hv = ConstraintName.Horizontal.swigValue() | ConstraintName.Vertical.swigValue();
    p.enableImplicitDetection(hv);
    p.disableImplicitDetection(ConstraintName.Horizontal.swigValue());
    // Only Vertical's bit survives; 0x10 agrees with swigToEnum(0x10) below.
    assertEquals(0x10, p.implicitDetected());
    p.enableExplicitDisplay(ConstraintName.AllConstraints.swigValue());
    p.disableExplicitDisplay(hv);
    // The expected mask is AllConstraints' bits minus both bits of hv.
    assertEquals(0xFFFFFE7, p.explicitDisplayed());
    assertTrue(p.setValue(FloatParameter.PointDiameter, 2.5f));
    p.setValue(BooleanParameter.DotRecognition, true);
    p.addPrimitiveStyles("a");
    p.addPrimitiveStyles("b");
    assertEquals(Arrays.asList("a", "b"), p.primitiveStyles());
    p.clearPrimitiveStyles();
    assertTrue(p.primitiveStyles().isEmpty());
    p.addSameConstraintsColors("#f00");
    GeometryComponent g = new GeometryComponent(new Page());
    // parameters() must give back the flags, values and colour list that setParameters took.
    g.setParameters(p);
    GeometryParameters q = g.parameters();
    assertEquals(0x10, q.implicitDetected());
    assertEquals(2.5f, q.value(FloatParameter.PointDiameter), 0);
    assertTrue(q.value(BooleanParameter.DotRecognition));
    assertEquals(Collections.singletonList("#f00"), q.sameConstraintsColors());
  }

  @Test
  public void swigToEnumByIndexThenScanElseThrows() {
    assertEquals(FloatParameter.PointDiameter, FloatParameter.swigToEnum(1));
    assertEquals(ConstraintName.Vertical, ConstraintName.swigToEnum(0x10));
    // 0x18 is no single constant's value, so the lookup fails with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> ConstraintName.swigToEnum(0x18));
  }
}
