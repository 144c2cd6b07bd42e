/*
 * Binds a step state, stepper colors, a CheckDrawingCache and four Compose State values. When
 * invoked with a DrawScope, it calls HorizontalStepperKt.drawStepCanvas with all of them and
 * returns that result. Every field is final, so the captured references stay fixed after
 * construction.
 */
package com.dorvano;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.dorvano.finance.gfcomponents.components.canvas.CheckDrawingCache;
import com.dorvano.finance.gfcomponents.components.stepper.HorizontalStepperKt;
import com.dorvano.finance.gfcomponents.components.stepper.StepState;
import com.dorvano.finance.gfcomponents.components.stepper.StepperColors;

import kotlin.jvm.functions.Function1;

public final class HorizontalStepperDrawLambda implements Function1 {
    public final StepState stepState;
    public final StepperColors stepperColors;

    /**
     * The four State arguments are stored in this order: icon state, alpha, offset and scale. They
     * are passed to drawStepCanvas in the same order, so reordering the parameters here must be
     * mirrored there.
     */
    public HorizontalStepperDrawLambda(StepState stepState, StepperColors stepperColors, CheckDrawingCache checkDrawingCache, State state, State state2, State state3, State state4) {
        this.stepState = stepState;
        this.stepperColors = stepperColors;
        this.checkDrawingCache = checkDrawingCache;
        this.stepIconState = state;
        this.stepIconAlpha = state2;
        this.stepIconOffset = state3;
        this.stepIconScale = state4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Casts the argument to DrawScope; an argument of any other type throws
        // ClassCastException.
        return HorizontalStepperKt.drawStepCanvas(this.stepState, this.stepperColors, this.checkDrawingCache, this.stepIconState, this.stepIconAlpha, this.stepIconOffset, this.stepIconScale, (DrawScope) obj);
    }

    /**
     * These fields are declared after the methods, but like any final field each one is assigned
     * exactly once, in the constructor.
     */
    public final CheckDrawingCache checkDrawingCache;
    public final State stepIconAlpha;
    public final State stepIconOffset;
    public final State stepIconScale;
    public final State stepIconState;
}
