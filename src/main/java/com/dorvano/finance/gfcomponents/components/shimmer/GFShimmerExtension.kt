/*
 * While loading, either runs a supplied composable or replaces the element's drawing with a
 * pulsing rounded placeholder; otherwise it returns the modifier unchanged. One infinite
 * transition drives an alpha that both fades the colors and slides the gradient. Because that
 * alpha is read inside the draw lambda, each frame redraws without recomposing.
 */
package com.dorvano.finance.gfcomponents.components.shimmer

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import kotlin.math.max
import kotlin.math.roundToInt

fun Modifier.shimmer(
    isLoading: Boolean,
    colors: List<Color> = listOf(
        GFComposeColor.shimmerColor,
        GFComposeColor.shimmerColor,
        GFComposeColor.shimmerColor,
        GFComposeColor.shimmerColor,
        GFComposeColor.shimmerColor
    ),
    durationMillis: Int = 1000,
    inset: Float = 0f,
    minWidth: Float = 50f,
    heightFraction: Float = 1f,
    centered: Boolean = false,
    content: @Composable (() -> Unit)? = null
): Modifier = composed {
    if (isLoading) {
        // The composable is invoked from within the modifier factory and the modifier is returned
        // unchanged, so no placeholder is drawn.
        if (content != null) {
            content()
            this
        } else {
            // Alpha runs linearly from 0.2 to 1 and back, forever, with each leg taking
            // durationMillis.
            val transition = rememberInfiniteTransition()
            val alpha = transition.animateFloat(
                initialValue = 0.2f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = durationMillis,
                        easing = LinearEasing
                    ),
                    repeatMode = RepeatMode.Reverse
                )
            )

            // The placeholder is drawn instead of the content while loading
            drawWithContent(remember<ContentDrawScope.() -> Unit>(inset, minWidth, centered, heightFraction, colors, alpha) {
                {
                    // Width never drops below minWidth: 300 wide with inset 20 gives 280, but 40
                    // wide gives 50, overflowing the element.
                    val width = max((size.width - inset), minWidth)
                    // Centered splits the leftover space evenly, e.g. 10 per side when 280 of 300
                    // is drawn.
                    val offsetX = if (centered) (size.width - width) / 2 else inset

                    val metrics = Resources.getSystem().displayMetrics
                    // One dp in whole pixels from the system metrics, e.g. 3 at density 2.75.
                    val px = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        1f,
                        metrics
                    ).roundToInt()

                    // Equals width plus inset; with 280 and 20 the gradient shifts by 300 times
                    // alpha, so 150 at alpha 0.5.
                    val numTranslations = max(size.width - inset, minWidth) + inset
                    val height = size.height * heightFraction
                    // Vertically centered: 100 tall at fraction 0.6 draws 60 starting at 20.
                    val startY = (size.height - height) / 2
                    // px is treated as dp, converted again, rounded and scaled by the scope
                    // density: at density 2, 2 becomes 4, then 8.
                    val radius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        px.toFloat(),
                        metrics
                    ).roundToInt().times(density)
                    // The gradient spans the rect diagonally, shifted right by alpha, and every
                    // color takes the current alpha.
                    drawRoundRect(
                        brush = Brush.linearGradient(
                            colors = colors.map { color -> color.copy(alpha = alpha.value) },
                            start = Offset(
                                (alpha.value * numTranslations) + offsetX,
                                startY
                            ),
                            end = Offset(
                                (alpha.value * numTranslations) + width + offsetX,
                                height + startY
                            )
                        ),
                        topLeft = Offset(offsetX, startY),
                        size = Size(width, height),
                        cornerRadius = CornerRadius(radius, radius)
                    )
                }
            })
        }
    } else {
        this
    }
}
