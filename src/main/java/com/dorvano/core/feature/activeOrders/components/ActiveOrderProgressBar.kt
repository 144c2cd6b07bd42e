/*
 * Draws a ten-dp-tall horizontal progress bar split into equal segments with six-dp gaps between
 * them. Each segment is coloured by the completion flag and the filled count: a full gradient, a
 * faded gradient for the current step, or the theme's primary colour.
 */
package com.dorvano.core.feature.activeOrders.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme

@Composable
fun ActiveOrderProgressBar(
    modifier: Modifier = Modifier,
    segments: Int,
    filled: Int,
    startColor: Color,
    endColor: Color,
    isComplete: Boolean
) {
    val segmentSpacing = 6.dp
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .height(10.dp)
    ) {
        // Gaps sit only between segments, so n segments need n - 1 gaps, and a single segment
        // needs none.
        val totalSpacing =
            if (segments > 1) segmentSpacing * (segments - 1) else 0.dp
        // Example: a maxWidth of 300dp with 4 segments leaves 18dp of gaps, so each segment is
        // (300 - 18) / 4 = 70.5dp. Segments plus spacedBy gaps then fill the row exactly.
        val segmentWidth = (maxWidth - totalSpacing) / segments
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(segmentSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (index in 0 until segments) {
                // When complete, every index qualifies. Otherwise filled also counts the current
                // step, so only the steps before it get the full gradient: with filled = 2, only
                // index 0 does.
                val isFilled = when {
                    isComplete -> index < segments
                    else -> index < (filled - 1)
                }
                val brush = when {
                    isFilled ->
                        Brush.horizontalGradient(listOf(startColor, endColor))

                    // The step at filled - 1 is marked as in progress with both gradient stops at
                    // 30% alpha. With filled = 0 no index matches, so no segment is faded.
                    !isComplete && index == filled - 1 ->
                        Brush.horizontalGradient(
                            listOf(
                                startColor.copy(alpha = 0.3f),
                                endColor.copy(alpha = 0.3f)
                            )
                        )

                    else ->
                        SolidColor(AtlasTheme.colors.primary)
                }
                // The width comes from segmentWidth rather than row weights. The rounded
                // background uses the theme's medium radius.
                Box(
                    modifier = Modifier
                        .width(segmentWidth)
                        .fillMaxHeight()
                        .background(brush, RoundedCornerShape(AtlasTheme.radius.medium))
                )
            }
        }
    }
}
