/*
 * Shows a bar that fills over a set time and then fires a click action, and the user can also tap
 * to fire it early. isLoading starts the fill animation. When the animated progress reaches 1, an
 * effect waits delayMillis and then calls the same throttled fireAfterDelay that a tap calls. Once
 * fired, isCompleted keeps the bar drawn full. drawProgressBar paints the track and then the fill
 * from the layout direction's start edge.
 */
package com.dorvano.finance.gfcomponents.components.buttons.progressindicator

import android.os.SystemClock
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.progressSemantics
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.emptyString
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay

/**
 * Renders the defaults: loading, empty text and no click handler.
 */
@Preview
@Composable
fun Preview() {
    ProgressIndicatorButton(
        Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth(),
        onClick = null
    )
}

@Composable
fun ProgressIndicatorButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
    durationMillis: Int = 3000,
    delayMillis: Long = 500L,
    progressColor: Color = GFComposeColor.progressActive,
    backgroundColor: Color = GFComposeColor.progressTrack,
    text: String = String.emptyString,
    textStyle: TextStyle = typography.buttonLabel.copy(color = GFComposeColor.progressText),
    strokeWidth: Dp = Spacing.spacing8,
    onClick: (() -> Unit)? = null
) {
    // Set only by fireAfterDelay and never cleared here, so the fill stays full and the auto-fire
    // effect stops triggering even if progress later falls back.
    var isCompleted: Boolean by remember { mutableStateOf(false) }
    var isAnimating: Boolean by remember { mutableStateOf(false) }
    // Earliest elapsedRealtime at which a click is accepted; it starts at first composition, so
    // the first tap goes through at once.
    var startTime: Long by remember { mutableLongStateOf(SystemClock.elapsedRealtime()) }

    // Ignores further clicks until the delay plus 500 ms has passed since the last accepted one
    val fireAfterDelay = {
        if (SystemClock.elapsedRealtime() >= startTime) {
            // For example, with delayMillis 500 further taps are ignored for 1000 ms.
            startTime = SystemClock.elapsedRealtime() + (delayMillis + 500)
            isCompleted = true
            onClick?.invoke()
        }
    }

    // Runs linearly from 0 to 1 over durationMillis while isAnimating is true, and back toward 0
    // when it turns false.
    val progress by animateFloatAsState(
        targetValue = if (isAnimating) 1f else 0f,
        animationSpec = tween(durationMillis = durationMillis, easing = LinearEasing), label = "progressAnimation"
    )

    // Keyed on progress, so it restarts on each animated value; only the final value 1 with no
    // prior completion waits delayMillis and fires.
    LaunchedEffect(progress) {
        if (progress == 1f && !isCompleted) {
            delay(delayMillis)
            if (isActive) fireAfterDelay()
        }
    }

    Box(
        modifier = modifier,
    ) {
        // A tap goes straight to fireAfterDelay, so the action can complete before the bar fills.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .progressSemantics(
                    value = if (isCompleted) {
                        1f
                    } else {
                        progress
                    },
                )
                .safeClickable(onClick = fireAfterDelay)
        ) {
            // The full-width track is drawn first so the fill paints over it.
            drawProgressBar(
                progress = 1f,
                color = backgroundColor,
                cornerRadius = strokeWidth
            )
            drawProgressBar(
                progress = if (isCompleted) 1f else progress,
                color = progressColor,
                cornerRadius = strokeWidth
            )
        }

        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center),
            style = textStyle
        )
    }

    // isAnimating starts false and is set only here, after first composition, so
    // animateFloatAsState begins at 0 and animates up rather than starting at 1.
    LaunchedEffect(isLoading) {
        isAnimating = isLoading
    }
}

// Fills the given fraction of the width, starting from the layout direction's start edge
private fun DrawScope.drawProgressBar(
    progress: Float,
    color: Color,
    cornerRadius: Dp
) {
    val width = size.width
    val isLtr = layoutDirection == LayoutDirection.Ltr
    val start: Float
    val end: Float

    if (isLtr) {
        end = width * progress + progress.toInt()
        start = 0f
    } else {
        // toInt truncates, so with width 200 and progress 0.25 end is 150, and the rect spans 150
        // to 200.
        end = width - (progress * width).toInt()
        start = width
    }
    val delta = 0 * width
    val left: Float
    val width2: Float
    if (isLtr) {
        left = start + delta
        width2 = (width + left).coerceAtMost(end)
    } else {
        width2 = width - delta
        left = (width2 - width).coerceAtLeast(end)
    }
    // In LTR any non-negative progress draws. In RTL at least one whole pixel must be filled, so
    // progress 0 draws nothing.
    if (isLtr && delta <= end || !isLtr && width2 > end) {
        drawRoundRect(
            color = color,
            topLeft = Offset(left, 0f),
            size = Size(width2 - left, size.height),
            cornerRadius = CornerRadius(cornerRadius.toPx())
        )
    }
}
