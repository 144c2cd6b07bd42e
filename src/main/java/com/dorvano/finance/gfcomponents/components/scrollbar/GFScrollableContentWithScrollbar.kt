/*
 * Wraps content in a vertically scrolling column and overlays a thin rounded scrollbar thumb near
 * its right edge. A coroutine effect keyed on whether a scroll is in progress sets a target of 1
 * or 0, and that target is animated into the thumb's alpha. The bar fades in during scrolling and
 * fades out after a pause. The overlay is drawn only when the content overflows, and drawScrollbar
 * places the thumb using the same ScrollState that drives the column.
 */
package com.dorvano.finance.gfcomponents.components.scrollbar

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import kotlinx.coroutines.delay

@Composable
fun GFScrollableContentWithScrollbar(
    modifier: Modifier = Modifier,
    color: Color = GFComposeColor.scrollbarColor,
    content: @Composable ColumnScope.() -> Unit,
) {
    val state = rememberScrollState()
    // Target opacity: 1 while the bar is shown and 0 once it is hidden. The animated value below
    // eases toward it over 200 ms.
    val scrollValue = remember { mutableFloatStateOf(0f) }
    val scrollbarAlpha =
        animateFloatAsState(
            targetValue = scrollValue.floatValue,
            animationSpec =
                tween(
                    durationMillis = 200,
                    easing = FastOutSlowInEasing,
                ),
        )
    // Show the scrollbar while scrolling, hide it one second after scrolling stops.
    LaunchedEffect(state.isScrollInProgress) {
        if (state.isScrollInProgress) {
            scrollValue.floatValue = 1f
        } else {
            // When scrolling stops, the key change restarts this effect. If scrolling starts again
            // within the second, the effect is cancelled during the delay, so the bar stays
            // visible.
            delay(1000)
            scrollValue.floatValue = 0f
        }
    }
    Box(modifier = modifier) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(state),
        ) {
            content()
        }
        // maxValue is 0 when the content fits in the viewport, so no bar is drawn in that case.
        if (state.maxValue > 0) {
            // Declared after the column, so it draws on top of the content, inset by spacing4 from
            // the end edge. The fade is applied through the graphics layer alpha.
            Canvas(
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .width(Spacing.spacing4)
                        .align(Alignment.CenterEnd)
                        .offset(x = -Spacing.spacing4)
                        .graphicsLayer { alpha = scrollbarAlpha.value },
            ) {
                drawScrollbar(state, color, this)
            }
        }
    }
}

/**
 * Draws one rounded rectangle as wide as the canvas. Its height is capped at spacing20, and its
 * top sits at progress times the track space left below the thumb.
 */
private fun drawScrollbar(
    state: ScrollState,
    color: Color,
    drawScope: DrawScope,
) {
    with(drawScope) {
        val maxDp = state.maxValue.toFloat()
        val min = maxDp.coerceAtMost(Spacing.spacing1.toPx())
        val trackHeight = size.height
        val progress = state.value.toFloat() / min
        val thumbHeight =
            (trackHeight / (trackHeight + min) * trackHeight).coerceAtMost(
                Spacing.spacing20.toPx(),
            )
        val offset = progress * (trackHeight - thumbHeight)
        drawRoundRect(
            color = color,
            topLeft = Offset(0f, offset),
            size = Size(size.width, thumbHeight),
            cornerRadius =
                CornerRadius(
                    x = Spacing.spacing6.toPx(),
                    y = Spacing.spacing6.toPx(),
                ),
        )
    }
}
