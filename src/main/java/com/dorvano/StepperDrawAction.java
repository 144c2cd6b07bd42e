/*
 * Exposes StepperKt.drawConnectorsEntry as a Kotlin Function1 over a draw scope. The constructor
 * stores a step map, a path, a path measure, a segment path, a paint and a mutable state; each
 * invoke forwards these unchanged, together with the scope, and returns the result.
 */
package com.dorvano;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathMeasure;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import com.dorvano.finance.gfbnpl.ui.components.StepperKt;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class StepperDrawAction implements Function1 {
    public final HashMap stepMap;
    public final Path path;
    public final PathMeasure pathMeasure;
    public final Path segmentPath;
    public final Paint paint;
    public final MutableState state;

    public StepperDrawAction(HashMap stepMap, Path path, PathMeasure pathMeasure, Path segmentPath, Paint paint, MutableState state) {
        this.stepMap = stepMap;
        this.path = path;
        this.pathMeasure = pathMeasure;
        this.segmentPath = segmentPath;
        this.paint = paint;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScope) {
        // The argument must be a ContentDrawScope or the cast throws ClassCastException.
        return StepperKt.drawConnectorsEntry(this.stepMap, this.path, this.pathMeasure, this.segmentPath, this.paint, this.state, (ContentDrawScope) drawScope);
    }
}
