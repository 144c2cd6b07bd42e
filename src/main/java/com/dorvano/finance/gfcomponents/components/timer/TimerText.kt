/*
 * Shows a countdown to a moment on the `SystemClock.elapsedRealtime()` clock, formatted as elapsed
 * time, and calls `onTimeOut` when it reaches zero. `TimerText` keeps the remaining time and the
 * formatted string in Compose state, and a coroutine refreshes both once per interval.
 * `timerTextColor` animates the text to an alert colour in the last ten seconds while running.
 * `TimerView` places a localised title beside a `TimerText`.
 */
package com.dorvano.finance.gfcomponents.components.timer

import android.os.SystemClock
import android.text.format.DateUtils
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import com.dorvano.finance.gfcomponents.base.compose.theme.withCoconFont

@Composable
fun TimerText(
    modifier: Modifier = Modifier,
    endTimeMillis: Long,
    isRunning: Boolean,
    updateIntervalMillis: Long = 1000L,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = LocalTextStyle.current,
    onTimeOut: () -> Unit,
) {
    // Keyed on `endTimeMillis`, so a new end time resets the remaining value. It is clamped at
    // zero, so an end time already past gives 0 rather than a negative number.
    val remainingMillis = remember(endTimeMillis) {
        mutableStateOf(maxOf(endTimeMillis - SystemClock.elapsedRealtime(), 0L))
    }
    // Reused by every `DateUtils.formatElapsedTime` call, so each tick does not allocate a new
    // builder.
    val stringBuilder = remember {
        StringBuilder(8)
    }
    // Empty until the first loop pass writes it. If the timer starts at zero or not running, the
    // loop never runs and the text stays empty.
    val timerFormat: MutableState<String> = remember {
        mutableStateOf("")
    }
    val activeColor = remember {
        // An explicit `textColor` wins; otherwise the style's own colour is used.
        if (textColor != Color.Unspecified) textColor else textStyle.color
    }
    // Turns to the alert colour once 10,000 ms or less remain. For example, 9,500 ms remaining
    // while running selects the alert colour.
    val animatedColor = timerTextColor(
        isRunning,
        remainingMillis.value <= 10000L,
        activeColor
    )
    Text(
        modifier = modifier,
        text = timerFormat.value,
        textAlign = textAlign,
        color = animatedColor.value,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        style = textStyle
    )
    // Restarts when the end time or the interval changes. The old loop is cancelled, and
    // `isActive` then ends it.
    LaunchedEffect(endTimeMillis, updateIntervalMillis) {
        while (isRunning && isActive && remainingMillis.value > 0) {
            // Recomputed from the clock each pass rather than decremented, so late or skipped
            // delays do not make the countdown drift.
            remainingMillis.value = maxOf(endTimeMillis - SystemClock.elapsedRealtime(), 0L)
            // Whole seconds are passed, truncating. For example, 65,400 ms gives 65 s, shown as
            // "01:05".
            timerFormat.value =
                DateUtils.formatElapsedTime(stringBuilder, remainingMillis.value / 1000L)
            // Reached once per run of this effect. After zero, the next loop check fails and the
            // loop ends.
            if (remainingMillis.value == 0L) {
                onTimeOut.invoke()
            }
            // Caps the wait at the time left. With a 1000 ms interval and 400 ms remaining, it
            // waits 400 ms, so the zero tick arrives on time.
            delay(minOf(updateIntervalMillis, remainingMillis.value))
        }
    }
}

@Composable
@Preview(showBackground = true)
fun TimerTextPreview() {
    // The end is ten seconds ahead, so the preview starts inside the alert-colour range.
    val endTimeMillis = SystemClock.elapsedRealtime() + 10000 // 10 seconds
    TimerText(
        endTimeMillis = endTimeMillis,
        isRunning = true,
        onTimeOut = {
        })
}

@Composable
fun TimerView(
    modifier: Modifier = Modifier,
    text: String = stringLocalise("GF_LOGIN_UNREG_SMS_REMAINING_TIME"),
    endTimeMillis: Long,
    titleStyle: TextStyle = typography.withCoconFont()
        .copy(color = GFComposeColor.titleColor),
    valueStyle: TextStyle = typography.valueTextStyle.withSemiBold()
        .copy(color = GFComposeColor.valueColor),
    isRunning: Boolean = true,
    onTimeOut: () -> Unit,
) {
    // Both children are centred vertically within the row, with a fixed gap between title and
    // timer.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        Text(
            text = text,
            modifier = Modifier.wrapContentSize().align(Alignment.CenterVertically),
            style = titleStyle,
        )
        Spacer(modifier = Modifier.width(Spacing.spacing8))
        TimerText(
            modifier = Modifier.wrapContentSize().align(Alignment.CenterVertically),
            endTimeMillis = endTimeMillis,
            isRunning = isRunning,
            textStyle = valueStyle,
            onTimeOut = onTimeOut
        )
    }
}

@Composable
@Preview(showBackground = true)
fun TimerViewPreview() {
    val endTimeMillis = SystemClock.elapsedRealtime() + 10000 // 10 seconds
    TimerView(
        endTimeMillis = endTimeMillis,
        isRunning = true,
        onTimeOut = {
        })
}

/**
 * Returns animated state, so callers read `.value` at composition time. The alert colour needs
 * both a low remaining time and a running timer. Each colour change fades over 100 ms.
 */
@Composable
fun timerTextColor(
    isRunning: Boolean,
    isRemainingTimeLowerThanMin: Boolean,
    activeColor: Color,
    disableColor: Color = GFComposeColor.alertColor,
): State<Color> {
    return animateColorAsState(
        if (isRemainingTimeLowerThanMin && isRunning) disableColor else activeColor,
        animationSpec = tween(100)
    )
}
