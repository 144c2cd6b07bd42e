/*
 * Renders an SMS one-time code entry: a row of fixed-size digit cells drawn over a text field,
 * with a mm:ss countdown below it. The code, the deadline and the blocked flag are read from the
 * OtpManager's flows, so typed input (acceptDigitInput) and SMS delivery (submitCompletePin) both
 * write through setCode, and the cells redraw from the collected code. TimerView and TimerText
 * turn the deadline into text and a color. Timeout goes through clearFocusAndRun, so focus is
 * dropped before the caller's callback runs, and onValidationChange reports completeness after
 * every code change.
 */
package com.misalix.gfsdk.api.component.sms

import android.os.SystemClock
import android.text.TextUtils
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions
import com.misalix.gfsdk.api.component.util.FibaSmsRetriever
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper
import com.misalix.gfsdk.api.component.util.Spacing
import com.misalix.gfsdk.impl.OtpManagerHolder
import com.misalix.gfsdk.impl.OtpManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun FibaOtpInput(
    modifier: Modifier = Modifier,
    pinLength: Int,
    timerWarningColor: Color,
    cellSize: DpSize,
    indicatorSize: DpSize,
    cellSpacing: Dp,

    timerPrefix: String,
    timerPrefixStyle: TextStyle,
    timerTextStyle: TextStyle,
    spacing: Dp,
    pinOptions: FibaPinInputOptions,
    wrapper: PinUiEventWrapper?,
    onValidationChange: (Boolean) -> Unit,
    senders: List<String>,
    onTimeout: () -> Unit,
) {
    // Remembered without keys, so the manager is taken from the holder on first composition and
    // kept for as long as this composable stays in composition.
    val otpState = remember { OtpManagerHolder.otpManager }

    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()

    // The collected value is used as a deadline on the SystemClock.elapsedRealtime clock, not as a
    // duration: TimerText and submitCompletePin both compare it against elapsedRealtime, and 0
    // means no timer is running.
    val timer = otpState.observeRemaining().collectAsState()
    val pin = otpState.observeCode().collectAsState()
    val isLocked = otpState.observeBlocked().collectAsState()

    // The State objects themselves are passed, not their values, so when an SMS arrives the
    // callback checks the deadline and the blocked flag as they are at that moment.
    FibaSmsRetriever.start(senders) { otp ->
        submitCompletePin(pinLength, otpState, focusManager, timer, isLocked, otp)
    }

    Column(
        modifier = modifier.padding(pinOptions.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 1. Single PIN Input (BasicTextField); the decoration box draws the cells itself
        BasicTextField(
            value = pin.value,
            onValueChange = { acceptDigitInput(pinLength, otpState, it) },
            modifier = Modifier.focusRequester(pinOptions.focusRequester),
            textStyle = pinOptions.labelTextStyle,
            keyboardOptions = pinOptions.keyboardOptions,
            keyboardActions = pinOptions.keyboardActions,
            cursorBrush = pinOptions.cursorBrush,
            decorationBox = { _ ->
                OtpInputDecorationBox(
                    pin.value,
                    pinOptions,
                    cellSize,
                    indicatorSize,
                    cellSpacing
                )
            }
        )

        Spacer(Modifier.size(spacing))

        // 2. Timer with prefix
        TimerView(
            modifier = Modifier,
            text = timerPrefix,
            endTime = timer.value,
            textStyle = timerPrefixStyle,
            timerStyle = timerTextStyle,
            warningColor = timerWarningColor,
            isTimerRunning = timer.value != 0L,
            onTimeout = { clearFocusAndRun(focusManager, scope, onTimeout) }
        )
    }

    // PIN event: reset the code and focus the input again
    LaunchedEffect(wrapper) {
        // Keyed on wrapper, so each new non-equal wrapper clears the stored code and puts focus
        // back on the field; a null wrapper does nothing.
        if (wrapper != null) {
            otpState.setCode("")
            pinOptions.focusRequester.requestFocus()
        }
    }

    // Validation Observer
    LaunchedEffect(pin.value) {
        // Runs after every code change, for example true for "123456" with pinLength 6 and false
        // again once a digit is deleted.
        onValidationChange(pin.value.length == pinLength)
    }
}

/**
 * Accepts an SMS code only while the deadline is still ahead of elapsedRealtime, the manager is
 * not blocked and the length matches exactly. Otherwise the code is silently dropped, and unlike
 * typed input it is not checked for digits.
 */
internal fun submitCompletePin(
    pinLength: Int,
    otpState: OtpManager,
    focusManager: FocusManager,
    timer: State<Long>,
    isLocked: State<Boolean>,
    otp: String
) {
    if (timer.value > SystemClock.elapsedRealtime() && !isLocked.value && otp.length == pinLength) {
        otpState.setCode(otp)
        focusManager.clearFocus()
    }
}

/**
 * Empty text passes isDigitsOnly, so clearing the field is stored. With pinLength 6, "12a" or
 * "1234567" are ignored and the previous code stays.
 */
internal fun acceptDigitInput(pinLength: Int, otpState: OtpManager, value: String) {
    if (value.length <= pinLength && TextUtils.isDigitsOnly(value))
        otpState.setCode(value)
}

/**
 * Focus is cleared at once, while onTimeout is launched in the remembered composition scope. It
 * therefore runs later, and not at all if FibaOtpInput has left composition and the scope is
 * cancelled.
 */
internal fun clearFocusAndRun(focusManager: FocusManager, scope: CoroutineScope, onTimeout: () -> Unit) {
    focusManager.clearFocus()
    scope.launch { onTimeout() }
}

/**
 * Fills the whole canvas of the cell's indicator with the given color.
 */
private fun drawRoundedBar(color: Color, scope: DrawScope) {
    scope.drawRoundRect(
        color = color,
        size = scope.size,
    )
}

@Composable
fun TimerText(
    modifier: Modifier = Modifier,
    endTime: Long,
    isTimerRunning: Boolean,
    interval: Long = 1000L,
    color: Color = Color.Unspecified,
    warningColor: Color = Color.Unspecified,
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
    style: TextStyle = LocalTextStyle.current,
    onTimeout: () -> Unit
) {
    // Keyed on endTime, so a new deadline restarts from its fresh remaining time; a past deadline
    // yields 0.
    val timerValue = remember(endTime) {
        mutableStateOf((endTime - SystemClock.elapsedRealtime()).coerceAtLeast(0L))
    }
    // Reused by the countdown loop to build each mm:ss string, so formatting allocates no new
    // builder on every tick.
    val buffer = remember { StringBuilder(8) }
    val timerText = remember { mutableStateOf("") }
    val normalColor = remember { color.takeOrElse { style.color } }

    // The color switches to the warning color during the last ten seconds
    val isWarning = timerValue.value <= 10000L
    val animatedColor = timerTextColor(isTimerRunning, isWarning, normalColor, warningColor)

    Text(
        text = timerText.value,
        modifier = modifier,
        color = animatedColor.value,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        style = style
    )

    // Counts down to endTime, showing mm:ss, and reports the timeout once it reaches zero
    LaunchedEffect(endTime, interval) {
        // Each tick recomputes the remaining time from the clock rather than subtracting the
        // interval, so delays in delay() do not make the display drift. For example, 75,500 ms
        // left gives 75 s, 1 min and 15 s, shown as "01:15".
        while (true) {
            val left = (endTime - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
            timerValue.value = left
            val totalSeconds = left / 1000L
            val minutes = totalSeconds / 60L
            val seconds = totalSeconds % 60L
            buffer.setLength(0)
            if (minutes < 10L) buffer.append('0')
            buffer.append(minutes).append(':')
            if (seconds < 10L) buffer.append('0')
            buffer.append(seconds)
            timerText.value = buffer.toString()
            // At zero the loop ends. onTimeout fires only if the timer was running when this
            // effect started, so endTime 0 just shows "00:00" without a callback.
            if (left == 0L) {
                if (isTimerRunning) onTimeout()
                break
            }
            delay(interval)
        }
    }
}

/**
 * The warning color is used only while the timer is running and within ten seconds of the end.
 * Changes fade over 100 ms instead of jumping.
 */
@Composable
private inline fun timerTextColor(
    isTimerRunning: Boolean,
    isWarning: Boolean,
    normalColor: Color,
    warningColor: Color,
): State<Color> =
    animateColorAsState(
        targetValue = if (isWarning && isTimerRunning) warningColor else normalColor,
        animationSpec = tween(durationMillis = 100),
        label = "timerTextColor"
    )

@Composable
fun TimerView(
    modifier: Modifier = Modifier,
    text: String,
    endTime: Long,
    textStyle: TextStyle,
    timerStyle: TextStyle,
    warningColor: Color,
    isTimerRunning: Boolean,
    onTimeout: () -> Unit,
) {

    // Both the prefix and the countdown are aligned to the row's bottom, so texts of different
    // sizes share a baseline edge.
    Row(
        modifier = modifier
    ) {
        Text(
             text = text,
             modifier = Modifier.align(Alignment.Bottom),
             style = textStyle,
        )

        Spacer(modifier = Modifier.width(Spacing.small))

        TimerText(
            modifier = Modifier.wrapContentSize().align(Alignment.Bottom),
            endTime = endTime,
            isTimerRunning = isTimerRunning,
            warningColor = warningColor,
            style = timerStyle,
            onTimeout = onTimeout
        )

    }

}

@Composable
fun OtpInputItem(
    modifier: Modifier = Modifier,
    text: String?,
    textStyle: TextStyle,
    indicatorSize: DpSize,
    color: Color,
) {

    // The caller's modifier fixes the cell size, so the weighted spacer pushes the indicator bar
    // to the bottom of the cell, under the digit.
    Column(
        modifier = modifier
    ) {
        // An unfilled cell gets null and shows an empty string, so the bar is still drawn.
        Text(
            text = text ?: "",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = textStyle,
        )

        Spacer(
            modifier = Modifier
                .weight(1f)
        )

        Canvas(
            modifier = Modifier.size(indicatorSize),
            onDraw = { drawRoundedBar(color, this) }
        )

    }
}

@Composable
fun OtpInputDecorationBox(
    text: String,
    options: FibaPinInputOptions,
    cellSize: DpSize,
    indicatorSize: DpSize,
    spacing: Dp,
) {

    Row(
        modifier = Modifier.padding(options.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {

        // The cell count comes from options.pinLength, not from the pinLength that FibaOtpInput
        // checks. getOrNull leaves the cells past the typed text empty.
        repeat(options.pinLength) { index ->
            val char = text.getOrNull(index)
            OtpInputItem(
                modifier = Modifier.size(cellSize),
                text = char?.toString(),
                textStyle = options.labelTextStyle,
                indicatorSize = indicatorSize,
                color = options.labelTextStyle.color
            )
        }
    }
}
