package com.dorvano.atlas.ui.component.floatingbutton

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme

/**
 * A shimmer effect based on overlay blur blob animating on horizontal axis over a parent.
 *
 * The shimmer moves from left to right repeatedly and respects the parent
 * container's width. It is rendered with a blur and a horizontal gradient so it
 * stays smooth and soft.
 *
 * @param modifier Modifier to be applied to overlay layout
 * @param width Blob width
 * @param blurRadius Blur radius
 * @param cornerRadius Corner radius of the blob
 * @param shimmerColor Color of the blob
 * @param animationDuration Duration in milliseconds for one full shimmer pass
 */
@Composable
internal fun BlurShimmerOverlay(
    modifier: Modifier = Modifier,
    width: Dp = 110.dp,
    blurRadius: Dp = 18.dp,
    cornerRadius: Dp = AtlasTheme.radius.shimmerCorner,
    shimmerColor: Color = AtlasTheme.colors.buttonContent.copy(alpha = 0.5f),
    animationDuration: Int = 3200,
) {
    // Width of the parent container, used as the maximum offset of the blob.
    val parentWidth = remember { mutableFloatStateOf(0f) }
    // Needed to turn the blob width from dp into pixels, the unit of the measured parent width.
    val density = LocalDensity.current

    Box(
        modifier = modifier.onGloballyPositioned {
            // Runs after every layout; writing the state recomposes the content below with the new
            // width in pixels.
            parentWidth.floatValue = it.size.width.toFloat()
        },
        contentAlignment = Alignment.Center,
    ) {
        // Before the first layout the width is still 0, so nothing is drawn and no transition
        // runs; the blob appears from the next frame.
        if (parentWidth.floatValue > 0f) {
            val blobWidthPx = with(density) { width.toPx() }
            // The travel range covers the parent width plus one blob width on each side. Example:
            // parent 300px, blob 110dp at density 2 (220px) gives -220 to 520, a 740px pass.
            val start = -blobWidthPx
            val end = parentWidth.floatValue + blobWidthPx

            val infiniteTransition = rememberInfiniteTransition(label = "blur_shimmer")

            val progress = infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(animationDuration, easing = LinearEasing),
                ),
                label = "blur_shimmer_anim",
            )

            // Linear interpolation over the range; with the numbers above, progress 0.5 gives -220
            // + 740 × 0.5 = 150px, added to the centred position set by contentAlignment.
            val offsetX: Float = start + (end - start) * progress.value

            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(width)
                    .offset { IntOffset(offsetX.toInt(), 0) }
                    .clip(RoundedCornerShape(cornerRadius))
                    .blur(blurRadius)
                    .background(
                        Brush.horizontalGradient(
                            colors = listOf(
                                Color.Transparent,
                                shimmerColor,
                                Color.Transparent,
                            ),
                        ),
                    ),
            )
        }
    }
}
