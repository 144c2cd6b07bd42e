/*
 * Adds a looping shimmer to any modifier. An infinite transition moves the start of a faint black
 * gradient band from -300 to 300 px every 1200 ms, and the band is drawn behind the content.
 */
package com.dorvano.promotion.util

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun Modifier.waveShimmerLoading(): Modifier {
    // Remembered at the call site, so each element using this modifier runs its own transition.
    val transition = rememberInfiniteTransition(label = "")

    // Horizontal offset of the shimmer band, animated in a loop
    val translateAnim by transition.animateFloat(
        initialValue = -300f,
        targetValue = 300f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )

    return this.drawBehind {
        // The band is 200 px wide. At translateAnim = 100 it runs from x 100 to 300, with its 0.02
        // alpha peak at 200, and the default clamp mode leaves everything outside it transparent.
        val brush = Brush.linearGradient(
            colors = listOf(
                Color.Black.copy(alpha = 0f),
                Color.Black.copy(alpha = 0.02f), // Subtle highlight
                Color.Black.copy(alpha = 0f)
            ),
            start = Offset(translateAnim, 0f),
            end = Offset(translateAnim + 200f, 0f)
        )

        // Draw the shimmer overlay (brush) across the layout
        drawRect(
            brush = brush
        )
    }
}
