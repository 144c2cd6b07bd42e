package com.dorvano.atlas.ui.component.stepper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme

/**
 * Sizes of a [HorizontalStepper]: three square cells side by side. The values are those of
 * VerticalStepper (32dp cells, 24 for the plus and minus icons, 18 for the trash icon); both sizes
 * use them.
 */
enum class HorizontalStepperSize(
    val height: Dp,
    val width: Dp,
    val iconSize: Int,
    val removeIconSize: Int,
    val collapsedIconSize: Int,
) {
    SMALL(height = 32.dp, width = 96.dp, iconSize = 24, removeIconSize = 18, collapsedIconSize = 24),
    LARGE(height = 32.dp, width = 96.dp, iconSize = 24, removeIconSize = 18, collapsedIconSize = 24);

    /** The style of the value text. */
    val valueStyle: TextStyle
        @Composable @ReadOnlyComposable get() = AtlasTheme.typography.stepperValue
}
