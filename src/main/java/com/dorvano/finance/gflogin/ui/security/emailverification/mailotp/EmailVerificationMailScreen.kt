/*
 * Shows an email one-time-code screen with the address, a six-digit code field, a countdown to
 * deadlineMillis and a Continue button. Typed digits and codes pushed in through otp both go into
 * the one otpValue state and then to submitOtp, which verifies a full code automatically.
 * isVerifying and canSubmitForClick control that automatic call, while Continue calls onVerify
 * directly. A new nonzero deadline clears and refocuses the field, and when the timer ends focus
 * is dropped before onTimeOut fires.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.mailotp

import android.os.SystemClock
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.textinput.input.OtpTextInput
import com.dorvano.finance.gfcomponents.components.timer.TimerView
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Suppress("LongMethod")
@Composable
internal fun EmailVerificationMailOtpScreen(
    modifier: Modifier = Modifier,
    email: String,
    otp: String,
    deadlineMillis: Long,
    resetVerifying: Boolean,
    onTimeOut: () -> Unit,
    onVerify: (otpCode: String) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    // This state takes otp only on first composition; later otp values come in through the
    // LaunchedEffect keyed on otp.
    val otpValue = remember { mutableStateOf(otp) }
    val isVerifying = remember { mutableStateOf(false) }
    // Nothing here sets this back to true, so only the first automatic submission reaches
    // onVerify; later full codes just set isVerifying, while Continue still calls onVerify.
    val canSubmitForClick = remember { mutableStateOf(true) }

    // Submits a complete six-digit code once, only while the deadline has not passed
    val submitOtp = remember(deadlineMillis, focusManager, onVerify) {
        {
            // deadlineMillis is compared with SystemClock.elapsedRealtime, so it must use that
            // since-boot clock. With now at 1_000_000 and a deadline of 1_060_000, full codes pass
            // for 60 seconds, and a deadline of 0 never passes.
            if (otpValue.value.length == 6 && !isVerifying.value &&
                deadlineMillis > SystemClock.elapsedRealtime()
            ) {
                isVerifying.value = true
                if (canSubmitForClick.value) {
                    focusManager.clearFocus()
                    onVerify(otpValue.value)
                }
                canSubmitForClick.value = false
            }
        }
    }
    // Keyed on submitOtp so it calls the version holding the current deadline and onVerify. An
    // unchanged value is ignored, so repeated callbacks do not resubmit.
    val onOtpChange = remember(submitOtp) {
        { value: String ->
            if (value != otpValue.value) {
                otpValue.value = value
                submitOtp()
            }
        }
    }
    val clearFocus = remember(focusManager) {
        {
            focusManager.clearFocus()
        }
    }
    // Focus is cleared first, then onTimeOut runs after 300 ms only if the scope was not cancelled
    // meanwhile.
    val onTimerEnded: () -> Unit = remember(focusManager, coroutineScope, onTimeOut) {
        {
            focusManager.clearFocus()
            coroutineScope.launch {
                delay(300)
                if (isActive) onTimeOut()
            }
        }
    }

    // Skips the deadline and isVerifying checks of submitOtp; the button only enables it at
    // exactly six characters.
    val onContinueClick = remember(focusManager, onVerify) {
        {
            focusManager.clearFocus()
            isVerifying.value = true
            onVerify(otpValue.value)
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing20)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(top = Spacing.spacing52),
            text = email,
            style = MaterialTheme.typography.body1.withSemiBold(),
            textAlign = TextAlign.Center,
        )
        Text(
            modifier = Modifier,
            text = stringLocalise("GF_EMAIL_OTP_MESSAGE2"),
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center,
            color = GFComposeColor.secondaryText,
        )
        Spacer(modifier = Modifier.height(Spacing.spacing24))
        OtpTextInput(
            otpCode = otpValue.value,
            modifier = Modifier.wrapContentSize(),
            focusRequester = focusRequester,
            keyboardActionGo = clearFocus,
            onOtpCodeChange = onOtpChange,
        )
        Spacer(modifier = Modifier.height(Spacing.spacing26))
        TimerView(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally),
            timerText = stringLocalise("GF_LOGIN_UNREG_SMS_REMAINING_TIME"),
            deadlineMillis = deadlineMillis,
            isExpired = deadlineMillis != 0L,
            onTimerEnded = onTimerEnded,
        )
        Spacer(modifier = Modifier.weight(1f))
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = Spacing.spacing8, bottom = Spacing.spacing16),
            text = localise("GF_GENERAL_BUTTON_CONTINUE"),
            enabled = otpValue.value.length == 6,
            onClick = onContinueClick,
        )
    }

    // A deadline of 0 means there is no countdown, so the field is left alone. Any other new
    // deadline wipes the old code and refocuses the input after 300 ms if the effect is still
    // active.
    LaunchedEffect(deadlineMillis) {
        if (deadlineMillis == 0L) return@LaunchedEffect
        otpValue.value = String.emptyString
        delay(300)
        if (isActive) {
            focusRequester.requestFocus()
        }
    }

    // Each new otp is copied into the field and tried for automatic submission. An empty otp with
    // resetVerifying set clears isVerifying so the guard in submitOtp can pass again, then
    // refocuses the input.
    LaunchedEffect(otp) {
        otpValue.value = otp
        submitOtp()
        if (resetVerifying && otp == String.emptyString) {
            isVerifying.value = false
            delay(300)
            if (isActive) {
                focusRequester.requestFocus()
            }
        }
    }
}
