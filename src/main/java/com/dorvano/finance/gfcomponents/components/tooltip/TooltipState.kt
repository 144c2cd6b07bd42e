/*
 * Holds a tooltip's visibility and layout state. show and hide only set the transition's target,
 * and isVisible stays true while either the current or the target state is true, so it covers both
 * enter and exit animations.
 */
package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

@Stable
class TooltipState(val alignment: Alignment, initialIsVisible: Boolean = false) {
    val transitionState = MutableTransitionState(initialIsVisible)
    var currentAlignment: Alignment by mutableStateOf(alignment)
    var rect: IntRect by mutableStateOf(IntRect.Zero)
    var size: IntSize by mutableStateOf(IntSize.Zero)
    /**
     * Plain field rather than snapshot state, so writes to it cause no recomposition.
     */
    var progress: Float = 0f
    fun hide() {
        transitionState.targetState = false
    }
    val isVisible: Boolean
        get() = transitionState.currentState || transitionState.targetState
    fun show() {
        transitionState.targetState = true
    }
}
