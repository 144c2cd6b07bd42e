/*
 * Renders an SMS one-time-code entry screen in Compose. It shows a title, the formatted phone
 * number with an info line, a fixed-length code input with a countdown, and a Continue button.
 * SmsOtpScreen collects UI events from the handler and passes the latest one to GFOtpInput.
 * GFOtpInput owns the entered code and decides when to hand it to onAction, whether the code was
 * typed or read from an SMS. Submission is latched by an AtomicBoolean, which reopens only when a
 * new timeoutMillis arrives or a ClearPin or ClearAndFocus event comes in. timeoutMillis is
 * compared with SystemClock.elapsedRealtime, so it acts as a deadline on that clock.
 */
package com.dorvano.finance.gfcomponents.components.otp

import android.os.SystemClock
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.GFSmsRetriever
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventHandler
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.textinput.input.OtpTextInput
import com.dorvano.finance.gfcomponents.components.timer.TimerView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.isAsterisk
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The column keeps full width even when the title wrapper is null and nothing is drawn inside it.
 */
@Composable
fun SmsHeader(
    modifier: Modifier = Modifier,
    wrapper: TextWrapper? = null
) {
    Column(modifier = modifier.fillMaxWidth()) {
        val text = wrapper?.asString()
        if (text != null) {
            Text(
                text,
                modifier = Modifier.padding(Spacing.spacing16),
                color = GFComposeColor.titleText,
                style = MaterialTheme.typography.subtitle1.withSemiBold()
            )
        }

    }
}

@Composable
fun SmsInfo(
    modifier: Modifier = Modifier,
    phoneNumber: String,
    wrapper: TextWrapper? = "GF_GENERAL_SMS_INFO".localise()

) {
    // Keyed on phoneNumber, so the formatting runs again only when the number changes.
    val safePhoneNumber = remember(phoneNumber) {
        phoneNumber.formatPhoneNumber()
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.spacing16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            safePhoneNumber,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = GFComposeColor.phoneNumberText,
            style = MaterialTheme.typography.body1.withSemiBold()
        )
        // The info line is skipped when no wrapper is given, but the phone number is always shown.
        val infoText = wrapper?.asString()
        if (infoText != null) {
            Text(
                infoText,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = Spacing.spacing32),
                color = GFComposeColor.infoText,
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun SmsOtpScreen(
    modifier: Modifier = Modifier,
    viewModel: GFPinUiEventHandler,
    phoneNumber: String,
    timeoutMillis: Long,
    onTimeout: () -> Unit,
    onAction: (String) -> Unit,
    toolbar: @Composable () -> Unit = {},
    onValidationChange: (Boolean) -> Unit = {},
    title: TextWrapper? = "GF_GENERAL_SMS_TITLE".localise(),
    info: TextWrapper? = "GF_GENERAL_SMS_INFO".localise(),
    remainingTime: TextWrapper = "GF_LOGIN_UNREG_SMS_REMAINING_TIME".localise(),
) {
    // Mirrors the full-length flag reported by GFOtpInput and enables Continue. It starts false,
    // so the button stays disabled until the code reaches the input length.
    var isValid by remember { mutableStateOf(false) }
    // The initial null flows into GFOtpInput as a null event and falls to its else branch.
    val uiEventWrapper: GFPinUiEventWrapper? by viewModel.getEvents().collectAsState(initial = null)

    Column(
        modifier = modifier.fillMaxSize()
    ) {

        toolbar()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {

            Spacer(Modifier.height(Spacing.spacing8))
            SmsHeader(wrapper = title)
            Spacer(Modifier.height(Spacing.spacing8))
            SmsInfo(
                phoneNumber = phoneNumber,
                wrapper = info
                )
            Spacer(Modifier.height(Spacing.spacing8))
            // Validity is forwarded to the caller first and then stored for the button.
            GFOtpInput(
                event = uiEventWrapper,
                onTimeout = onTimeout,
                timeoutMillis = timeoutMillis,
                onAction = onAction,
                onValidationChange = {
                    onValidationChange(it)
                    isValid = it
                },
                remainingTime = remainingTime,
            )
        }

        // Continue does not call onAction directly. It sends SendPin to the handler, and the code
        // is submitted only if that event comes back through getEvents into GFOtpInput, where it
        // runs submitOtp.
        GFButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(Spacing.spacing16, Spacing.spacing8, Spacing.spacing16, Spacing.spacing16),
            text = localise("GF_GENERAL_BUTTON_CONTINUE"),
            enabled = isValid,
            onClick = { viewModel.sendEvent(GFPinUiEvent.SendPin) }
        )
    }
}

@Composable
fun GFOtpInput(
    modifier: Modifier = Modifier,
    event: GFPinUiEventWrapper?,
    onTimeout: () -> Unit,
    timeoutMillis: Long,
    onAction: (String) -> Unit,
    onValidationChange: (Boolean) -> Unit,
    length: Int = 6,
    remainingTime: TextWrapper = "GF_LOGIN_UNREG_SMS_REMAINING_TIME".localise(),
) {

    val focusRequester = remember { FocusRequester() }
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Source of truth for OtpTextInput. It is emptied on a new deadline and on the clear events.
    var otpValue by remember { mutableStateOf(String.empty()) }
    // Once-only submission latch. It becomes true when a code is submitted and stays true until
    // the timeoutMillis effect or a clear event resets it.
    val isClearing by remember { mutableStateOf(AtomicBoolean(false)) }
    // Gates auto-submit in onOtpChange. submitOtp sets it to false and nothing in this function
    // sets it back to true. After the first submission, full-length entries therefore only report
    // validity, and sending again needs a SendPin event.
    var isValid by remember { mutableStateOf(true) }

    // Submits the code once, only while the timer deadline has not passed
    val submitOtp: () -> Unit = {
        synchronized(otpValue) {
            // With a deadline 60000 ms ahead of elapsedRealtime the code is sent, and once the
            // clock passes it nothing happens. A timeoutMillis of 0 always fails this check, so
            // nothing is submitted.
            if (!isClearing.get() && timeoutMillis > SystemClock.elapsedRealtime()) {
                // The latch is set before onAction runs, so a second trigger, such as an SMS code
                // arriving while typing completes, cannot send twice.
                isClearing.set(true)
                isValid = false
                focusManager.clearFocus()
                onAction(otpValue)
            }
        }
    }

    // Stores the value and auto-submits once the full length is entered
    val onOtpChange: (String) -> Unit = { value ->
        synchronized(otpValue) {
            otpValue = value
            // Validity is reported on every change. With length 6, the value "12345" reports false
            // and "123456" reports true.
            onValidationChange(value.length == length)
            if (value.length == length && isValid) {
                submitOtp()
            }
        }
    }

    // An SMS code is accepted only before the deadline, while no submission is latched, and at the
    // exact length, so a 4-digit code is ignored when the length is 6. It then takes the same path
    // as typing: it fills the field and may auto-submit.
    GFSmsRetriever.ListenForSms { code ->
        if (timeoutMillis > SystemClock.elapsedRealtime() && !isClearing.get() && code.length == length) {
            onOtpChange(code)
        }
    }

    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        OtpTextInput(
            modifier = Modifier.wrapContentSize().align(Alignment.CenterHorizontally),
            value = otpValue,
            onValueChange = { value ->
                onOtpChange(value)
            },
            focusRequester = focusRequester,
            length = length,
            onDone = {
                focusManager.clearFocus()
            },
            )

        Spacer(modifier = Modifier.height(Spacing.spacing24))
        // A timeoutMillis of 0 disables the countdown.
        TimerView(
            modifier = Modifier.wrapContentSize().align(Alignment.CenterHorizontally),
            timeText = remainingTime.asString(),
            timeoutMillis = timeoutMillis,
            enabled = timeoutMillis != 0L,
            onTimeout = {
                focusManager.clearFocus()
                coroutineScope.launch {
                    // onTimeout fires 300 ms after focus is cleared. It runs in the composition's
                    // scope, so it is skipped if this input has left composition by then.
                    delay(300)
                    if (isActive) {
                        onTimeout.invoke()
                    }
                }
            }
        )
    }

    // Keyed on the deadline, so each new timeoutMillis clears the field and reopens the latch.
    // Focus is requested after a frame and a further 100 ms, so the input is composed and attached
    // to the requester first.
    LaunchedEffect(timeoutMillis) {
        if (timeoutMillis != 0L) {
            otpValue = String.empty()
            isClearing.set(false)
            awaitFrame()
            delay(100)
            if (isActive) {
                focusRequester.requestFocus()
            }
        }
    }

    // Keyed on the wrapper instance. A repeated event in a new wrapper runs again, while
    // recomposing with the same wrapper does not.
    LaunchedEffect(event) {
        GFLogger.baseLog(GFLogLevel.D, message = "GFOtpInput uiEvent: $event", throwable = null)
        when (event?.event) {
            GFPinUiEvent.ClearPin -> {
                synchronized(otpValue) {
                    otpValue = String.empty()
                    isClearing.set(false)
                    onValidationChange.invoke(false)
                }
            }

            // Same reset as ClearPin, followed by the same frame-plus-100-ms wait before
            // refocusing the input.
            GFPinUiEvent.ClearAndFocus -> {
                synchronized(otpValue) {
                    otpValue = String.empty()
                    isClearing.set(false)
                    onValidationChange.invoke(false)
                }
                awaitFrame()
                delay(100)
                if (isActive) {
                    focusRequester.requestFocus()
                }
            }

            // SendPin goes through submitOtp, so the deadline and latch checks apply to the button
            // as well.
            GFPinUiEvent.SendPin -> submitOtp()
            else -> {}
        }
    }

}

/**
 * Keeps digits and characters that pass isAsterisk. A 12-character result starting with 90 is
 * grouped, so "90 555 123 45 67" becomes "905551234567" and then "+90 (555) 123 45 67". Any other
 * input is returned unchanged and unfiltered.
 */
fun String.formatPhoneNumber(): String {
    val input = this.filter { it.isDigit() || it.isAsterisk() }
    return if (input.startsWith("90") && input.length == 12) {
        input.replace(
            "(90)([\\d*]{3})([\\d*]{3})([\\d*]{2})([\\d*]{2})".toRegex(),
            "+$1 ($2) $3 $4 $5"
        )
    } else {
        this
    }
}
