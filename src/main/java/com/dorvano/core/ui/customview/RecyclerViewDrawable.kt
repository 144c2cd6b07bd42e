/*
 * A two-state TransitionDrawable that animates only when its state actually changes, so repeated
 * start or reverse calls don't replay the transition.
 */
package com.dorvano.core.ui.customview

import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class RecyclerViewDrawable(
    var isDefaultState: Boolean, layers: Array<Drawable?>?
) : TransitionDrawable(layers) {

    fun startAnimation() {
        startTransition(700)
    }

    fun reverseAnimation() {
        reverseTransition(300)
    }

    /**
     * isDefaultState true means the first layer is showing. Starting while it is already false
     * runs no transition but still records the non-default state.
     */
    override fun startTransition(durationMillis: Int) {
        if (isDefaultState) {
            super.startTransition(durationMillis)
        }
        isDefaultState = false
    }

    override fun reverseTransition(durationMillis: Int) {
        if (!isDefaultState) {
            super.reverseTransition(durationMillis)
        }
        isDefaultState = true
    }

    companion object
}
