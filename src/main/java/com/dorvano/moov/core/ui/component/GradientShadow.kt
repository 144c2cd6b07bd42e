package com.dorvano.moov.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.DeprecationLevel

/**
 * Draws a full-width box filled with a vertical gradient shadow.
 *
 * @param modifier The modifier to be applied to the shadow box
 * @param color The color of the shadow
 * @param startFraction The vertical start position of the gradient
 * @param endFraction The vertical end position of the gradient
 * @param height The height of the shadow effect
 */
@Composable
@Deprecated(
    message = "Use Modifier.gradientShadow() instead for better performance and flexibility",
    level = DeprecationLevel.WARNING
)
/**
 * Fades from color at the top edge to transparent at the bottom, taking its own layout space
 * instead of overlaying a neighbour.
 */
fun GradientShadow(
    modifier: Modifier = Modifier,
    color: Color = Color(0x14697488),
    startFraction: Float = 0f,
    endFraction: Float = Float.POSITIVE_INFINITY,
    height: Dp = 8.dp
) {
    // Brush.verticalGradient takes pixel positions, so startFraction and endFraction act as pixel
    // offsets from the box top; the infinite default end stretches the fade over the full box
    // height.
    Box(
        modifier = modifier
            .height(height)
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(color, Color.Transparent),
                    startY = startFraction,
                    endY = endFraction
                )
            )
    )
}

/**
 * Applies a gradient shadow effect to the modified component.
 *
 * This modifier draws a vertical gradient shadow either at the top or bottom of the component.
 * The shadow is drawn on top of the content.
 *
 * @param height The height of the shadow effect (default: 8.dp)
 * @param color The color of the shadow at its most opaque point (default: gray-blue with about 8% opacity)
 * @param startFraction Where the gradient starts (0.0 = at the edge, 1.0 = fully beyond the edge)
 * @param endFraction Where the gradient ends (0.0 = at the edge, 1.0 = fully visible)
 * @param position Where to draw the shadow (default: Bottom)
 *
 * Example usage:
 * ```
 * Modifier.gradientShadow(
 *     height = 12.dp,
 *     color = Color.Black.copy(alpha = 0.2f),
 *     position = ShadowPosition.Bottom
 * )
 * ```
 */
@Stable
fun Modifier.gradientShadow(
    height: Dp = 8.dp,
    color: Color = Color(0x14697488),
    startFraction: Float = 0f,
    endFraction: Float = 1f,
    position: ShadowPosition = ShadowPosition.Bottom
): Modifier = if (height > 0.dp) {
    // Only a positive height attaches the shadow element, placed after every modifier already in
    // the chain.
    this then GradientShadowElement(
        height = height,
        color = color,
        startFraction = startFraction,
        endFraction = endFraction,
        position = position
    )
} else {
    // Zero or negative height adds nothing, so the chain is returned unchanged and no draw work
    // happens.
    this
}
