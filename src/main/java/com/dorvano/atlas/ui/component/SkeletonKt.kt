package com.dorvano.atlas.ui.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.util.lerp

// Pre-computed shimmer color list (avoids array allocation on every draw)
private val shimmerColors =
    listOf(
        Color.Black.copy(alpha = 0f),
        Color.Black.copy(alpha = 0.02f),
        Color.Black.copy(alpha = 0f),
    )

/**
 * Applies a shimmer effect to any composable.
 *
 * A faint horizontal gradient band sweeps from left to right across the element,
 * with a 500 ms delay before each cycle.
 */
@Composable
fun Modifier.waveShimmer(): Modifier {
    val transition = rememberInfiniteTransition(label = "shimmer")

    // Each cycle lasts 2000 ms: a 500 ms pause, then a 1500 ms linear sweep. Restart jumps back to
    // 0 rather than reversing.
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(durationMillis = 1500, delayMillis = 500, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
        label = "shimmer_progress",
    )

    // Draws the content first, then the moving gradient band on top of it.
    return drawWithContent {
        drawContent()
        // A zero width gives a zero band, so nothing visible is drawn.
        val width = size.width
        val bandWidth = width * 0.25f
        // The band travels from 2 band widths off the left edge to 2 off the right, so it starts
        // and ends out of view. For example, width 400 gives a band of 100 and a centre moving
        // from -200 to 600.
        val animatedX = lerp(-bandWidth * 2, width + bandWidth * 2, progress)
        drawRect(
            brush =
                Brush.linearGradient(
                    colors = shimmerColors,
                    start = Offset(animatedX - bandWidth, 0f),
                    end = Offset(animatedX + bandWidth, 0f),
                ),
        )
    }
}
