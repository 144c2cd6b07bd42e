/*
 * Draws a circular countdown: a full background ring, a foreground arc whose sweep shrinks with
 * the time left, and the remaining time as text in the centre. TimerCircle stores an absolute end
 * time on the elapsed-realtime clock. A coroutine keyed on that end time recomputes the remaining
 * milliseconds, the label and the fill fraction each tick, and calls the timeout listener when it
 * reaches zero. The fraction feeds a linear float animation, so the arc moves smoothly between
 * ticks. A duration of zero or less shows ExpiredTimerView, a full ring with a zero label in the
 * expired color, instead of the arcs and label.
 */
package com.dorvano.finance.gfcomponents.components.timer

import android.os.SystemClock
import android.text.format.DateUtils
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcore.extensions.empty
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.ranges.coerceAtLeast

@Composable
fun timerActiveBarColor(
    enabled: Boolean,
    isActive: Boolean,
    inactiveBarColor: Color,
    activeBarColor: Color = GFComposeColor.expiredColor,
): State<Color> {
    // Picks activeBarColor only when both flags are true and inactiveBarColor otherwise; the
    // switch fades over 100 ms instead of snapping.
    val timerActiveBarColor = animateColorAsState(
        targetValue = if (!isActive || !enabled) {
            inactiveBarColor
        } else {
            activeBarColor
        },
        animationSpec = tween(100),
        label = String.empty()
    )
    return timerActiveBarColor
}

@Composable
fun ExpiredTimerView(
    modifier: Modifier = Modifier,
    strokeWidth: Dp,
    textStyle: TextStyle
) {
    Box(modifier = modifier) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawTrack(strokeWidth, this)
        }

        // A fixed label, because this view always stands for a countdown that is already at zero.
        val timerText = "00:00"

        Text(
            text = timerText,
            modifier = Modifier.align(Alignment.Center),
            style = textStyle.copy(color = GFComposeColor.expiredColor)
        )
    }
}

/**
 * Draws a full 360-degree ring starting at the top in the expired color, taking the DrawScope as a
 * parameter so a Canvas block can call it.
 */
private fun drawTrack(strokeWidth: Dp, drawScope: DrawScope) {
    with(drawScope) {
        drawArc(
            color = GFComposeColor.expiredColor,
            startAngle = -90f,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
        )
    }
}

@Composable
@Preview
fun PreviewCountDownTimer() {
    // Uses the 111-second default duration, which shows as 01:51.
    TimerCircle(
        onTimeOutListener = {}
    )
}

@Composable
fun TimerCircle(
    modifier: Modifier = Modifier,
    durationSeconds: Int = 111,
    isActive: Boolean = true,
    textStyle: TextStyle = getTypography().timerTextStyle()
        .withSemiBold()
        .copy(color = GFComposeColor.activeColor),
    inactiveBarColor: Color = GFComposeColor.inactiveColor,
    activeBarColor: Color = GFComposeColor.activeColor,
    strokeWidth: Dp = Spacing.spacing4,
    onTimeOutListener: (() -> Unit)? = null
) {
    // Amount of time selected, coerced to have a minimum of 1 second
    val safeTotalTime = remember(durationSeconds) { durationSeconds.coerceAtLeast(1) }

    // Decided once, on the first composition
    val isExpired = remember { durationSeconds <= 0 }

    // Kept as an absolute deadline and saved across configuration changes, so the countdown
    // follows the real clock instead of restarting. elapsedRealtime does not move when the wall
    // clock is changed. A new safe total resets the deadline from now.
    val endTime by rememberSaveable(safeTotalTime) {
        mutableLongStateOf(SystemClock.elapsedRealtime() + safeTotalTime * 1000L)
    }

    // How much time is left in millis, starting at least at 0 (ex: 8/10 seconds left)
    var timerMillisRemaining by remember(endTime) {
        // Recomputed whenever endTime changes and clamped at 0, so a deadline that has already
        // passed never starts the loop below.
        mutableLongStateOf((endTime - SystemClock.elapsedRealtime()).coerceAtLeast(0L))
    }
    // Value from 0 to 1, used to know how much of the circle should be filled in (ex: 0.8f)
    var timerValueFraction by remember {
        // Starts full and is not keyed, so it keeps its last value until the loop writes a new
        // one.
        mutableFloatStateOf(1f)
    }

    // The 999 ms linear tween roughly matches the one-second tick, so the arc slides steadily from
    // one fraction to the next.
    val timerProgress by animateFloatAsState(
        targetValue = timerValueFraction,
        animationSpec = tween(999, easing = LinearEasing),
        label = String.empty()
    )

    var timerText by remember {
        mutableStateOf(String.empty())
    }

    val formatBuilder = remember {
        // One buffer is reused by formatElapsedTime on every tick instead of allocating a new one
        // each time.
        StringBuilder(8)
    }

    val isTimeOut = timerMillisRemaining <= 0L

    val timerTextColor =
        timerTextColor(enabled = isActive, isTimeOut, textStyle.color)

    val timerActiveBarColor = timerActiveBarColor(isActive, timerMillisRemaining <= 0L, activeBarColor)

    Box(modifier = modifier) {
        if (isExpired) {
            ExpiredTimerView(
                modifier = Modifier.fillMaxSize(),
                strokeWidth = strokeWidth,
                textStyle = textStyle
            )
        } else {
            Canvas(modifier = Modifier.fillMaxSize()) {

                drawArc(
                    color = inactiveBarColor,
                    startAngle = -90f,
                    sweepAngle = 360f,
                    useCenter = false,
                    style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
                )

                // Drawn over the background ring, clockwise from 12 o'clock; for example, a
                // progress of 0.8 sweeps 288 degrees.
                drawArc(
                    color = timerActiveBarColor.value,
                    startAngle = -90f,
                    sweepAngle = timerProgress * 360,
                    useCenter = false,
                    style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
                )

            }
            Text(
                text = timerText,
                modifier = Modifier.align(Alignment.Center),
                style = textStyle.copy(color = timerTextColor.value)
            )
        }
    }

    // Restarts whenever endTime changes and is cancelled when the composable leaves composition.
    LaunchedEffect(endTime) {
        // Loop calculation
        while (this.isActive && timerMillisRemaining > 0L) {

            // Taken from the deadline each time rather than decremented, so late ticks and
            // scheduling jitter do not build up into drift.
            timerMillisRemaining = endTime - SystemClock.elapsedRealtime()

            // Integer division gives whole seconds; for example, 8,400 ms becomes 8, which shows
            // as "00:08".
            timerText = DateUtils.formatElapsedTime(formatBuilder, timerMillisRemaining / 1000L)

            // Keep the remaining "time fraction" up to date, used to change sweep angle
            timerValueFraction = timerMillisRemaining.toFloat() / (safeTotalTime * 1000L)

            // Runs once, because the loop condition fails right after.
            if (timerMillisRemaining <= 0L) {
                onTimeOutListener?.invoke()
            }
            // Delay until the next time update, at most one second
            // Note: delay takes ms
            val updateFrequency = 1000L
            // Waits a full second normally, but only the leftover time near the end; with 400 ms
            // left it waits 400 ms, so the last tick lands at zero.
            val timeToNextTick = timerMillisRemaining.coerceAtMost(updateFrequency)
            delay(timeToNextTick)

        }
    }
}
