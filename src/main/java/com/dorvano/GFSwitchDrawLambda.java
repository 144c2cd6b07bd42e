/*
 * Captures switch drawing inputs: a float, an enabled flag, a color packed in a long, a stroke
 * width and two Compose State objects. When invoked with a DrawScope, it passes them in
 * constructor order to GFSwitchKt.drawSwitchCanvasEntry.
 */
package com.dorvano;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.dorvano.finance.gfcomponents.components.gftitleamount.GFSwitchKt;

import kotlin.jvm.functions.Function1;

public final class GFSwitchDrawLambda implements Function1 {
    public final float progress;
    public final boolean enabled;
    public final long color;
    public final float strokeWidth;
    public final State thumbOffsetState;
    public final State trackColorState;

    public GFSwitchDrawLambda(float f, boolean z, long j, float f2, State state, State state2) {
        this.progress = f;
        this.enabled = z;
        this.color = j;
        this.strokeWidth = f2;
        this.thumbOffsetState = state;
        this.trackColorState = state2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Casts the argument to DrawScope and returns whatever the drawing function returns.
        return GFSwitchKt.drawSwitchCanvasEntry(this.progress, this.enabled, this.color, this.strokeWidth, this.thumbOffsetState, this.trackColorState, (DrawScope) obj);
    }
}
