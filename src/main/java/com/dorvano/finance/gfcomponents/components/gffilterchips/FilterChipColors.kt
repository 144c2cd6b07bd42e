/*
 * Holds a checked and an unchecked color and turns the checked flag into an animated color state
 * that a chip reads during composition.
 */
package com.dorvano.finance.gfcomponents.components.gffilterchips

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

class FilterChipColors(
    val checkedColor: Color,
    val uncheckedColor: Color,
) {
    // Switching to checked animates over 300 ms, switching back over 150 ms.
    @Composable
    internal fun chipColor(isChecked: Boolean): State<Color> {
        // The animation state is kept across recompositions, so flipping isChecked animates from
        // the current color instead of jumping.
        return animateColorAsState(
            targetValue = if (isChecked) checkedColor else uncheckedColor,
            animationSpec = tween(durationMillis = if (isChecked) 300 else 150),
        )
    }
}
