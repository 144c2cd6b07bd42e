/*
 * Holds the two colors of the copy checkbox and turns a checked flag into animated color states:
 * the box animates toward checkedColor when checked, and the ripple animates toward the opposite
 * color.
 */
package com.dorvano.finance.gfcomponents.components.copyable

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

class CopyCheckboxColors internal constructor(
    val checkedColor: Color,
    val uncheckedColor: Color
) {

    @Composable
    fun boxColor(checked: Boolean): State<Color> {
        // Checking animates over 500 ms and unchecking over 250 ms, so going back to unchecked
        // takes half as long.
        val transitionDuration = if (checked) 500 else 250
        return animateColorAsState(
            targetValue = if (checked) checkedColor else uncheckedColor,
            animationSpec = tween(durationMillis = transitionDuration)
        )
    }

    @Composable
    fun rippleColor(checked: Boolean): State<Color> {
        val transitionDuration = if (checked) 500 else 250
        return animateColorAsState(
            targetValue = if (checked) uncheckedColor else checkedColor,
            animationSpec = tween(durationMillis = transitionDuration)
        )
    }
}
