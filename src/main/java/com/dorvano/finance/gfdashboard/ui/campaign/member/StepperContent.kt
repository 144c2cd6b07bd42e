/*
 * Draws a horizontal stepper inside a BoxWithConstraints, with one image per step spaced evenly
 * across the width. A bar joins each pair of neighbouring steps, and its brush shows whether both
 * ends are completed. minWidth serves as the image size.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import com.dorvano.finance.gfcomponents.components.gfimage.GFAsyncImage
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

@Composable
private fun BoxWithConstraintsScope.StepperContent(
    stepCount: Int,
    completedCount: Int,
    activeBrush: Brush,
    inactiveBrush: SolidColor?,
    activeImage: ImageWrapper,
    inactiveImage: ImageWrapper
) {
    val maxW = maxWidth
    val itemW = minWidth
    // Gap between the starts of adjacent steps: maxWidth 300dp, minWidth 20dp and 5 steps give
    // 70dp. That places images at 0, 70, ..., 280, so the last one ends at 300dp.
    val interval = (maxW - itemW) / (stepCount - 1)
    for (index in 0 until stepCount) {
        if (index < stepCount - 1) {
            val segmentBrush = when {
                // Segment index joins steps index and index+1, so it is active only when both are
                // completed; completedCount 3 activates segments 0 and 1. Without an inactive
                // brush, pending segments are not drawn.
                index < completedCount - 1 -> activeBrush
                inactiveBrush != null -> inactiveBrush
                else -> null
            }
            if (segmentBrush != null) {
                val start = (itemW / 2) + interval * index
                Box(
                    modifier = Modifier
                        .offset(x = start)
                        .width(interval)
                        .fillMaxHeight()
                        .background(segmentBrush)
                )
            }
        }

        val image = if (index < completedCount) activeImage else inactiveImage
        GFAsyncImage(
            wrapper = image,
            modifier = Modifier
                .offset(x = interval * index)
                .size(itemW)
        )
    }
}
