/*
 * Renders one tappable box for the collapsed form of a stepper: a tap calls onIncrease, and the
 * box shows either a purple loading indicator or a plus icon.
 */
package com.dorvano.atlas.ui.component.stepper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.Plus

@Composable
fun CollapsedStepper(
    modifier: Modifier,
    isLoading: Boolean,
    isActive: Boolean,
    iconSize: Int,
    onIncrease: () -> Unit
) {
    // The click handler sits on the caller's modifier and is not gated by isLoading, so taps still
    // reach onIncrease while the indicator shows.
    Box(
        modifier = modifier.clickable { onIncrease() },
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) {
            StepperLoadingIndicator(
                modifier = Modifier,
                indicatorColor = StepperLoadingIndicatorColor.PURPLE
            )
        } else {
            // Tint is primary when isActive is true and onSurfaceLight otherwise, so an iconSize
            // of 20 draws a 20.dp plus.
            Icon(
                imageVector = Icons.solid.Plus,
                contentDescription = "Increase Count",
                modifier = Modifier.size(iconSize.dp),
                tint = if (isActive) AtlasTheme.colors.primary else AtlasTheme.colors.onSurfaceLight,
            )
        }
    }
}
