/*
 * Shows the SMS code entry step of the unregistered login: a toolbar, a title, info text carrying
 * the view model's session token, a code input and a Continue button. The input reports
 * completeness through onOtpComplete, which stores the flag and submits through onContinue the
 * first time the code becomes complete. Submission clears focus and calls viewModel.verifyOtp. Pin
 * events collected from viewModel.events flow back into the input. A timeout from the input is
 * passed straight to the caller's onTimeOut.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.otp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import com.dorvano.finance.gfbank.components.pininput.GFBankOtpInput
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.otp.SmsOtpInfo
import com.dorvano.finance.gfcomponents.components.otp.SmsOtpTitle
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun UnRegisteredSmsOtpScreen(
        modifier: Modifier = Modifier,
        viewModel: UnRegisteredSmsOtpViewModel,
        onTimeOut: () -> Unit
) {
    // Set once the OTP has been auto-submitted, so completion only triggers it a single time
    var timedOut by remember { mutableStateOf(false) }
    // Holds the input's latest completeness. It drives both the button's enabled state and the
    // guard inside onContinue.
    var isOtpComplete by remember { mutableStateOf(false) }
    // Starts at null until the flow emits, so the input first receives no event. Each later
    // emission recomposes the screen and passes the newest event down.
    val pinEventState: State<GFPinUiEventWrapper?> = viewModel.events.collectAsState(initial = null)
    val focusManager = LocalFocusManager.current
    val onContinue: () -> Unit = {
        if (isOtpComplete) {
            // Focus is cleared before verifying, so the input no longer holds focus while the
            // check runs.
            focusManager.clearFocus()
            viewModel.verifyOtp()
        }
    }
    // Trace: the user types the full code, so it is true and timedOut is false; the flag is then
    // set and verifyOtp runs once. Deleting a digit makes it false and disables the button.
    // Retyping makes it true again, but timedOut stays true, so the user must tap Continue.
    val onOtpComplete: (isComplete: Boolean) -> Unit = {
        isOtpComplete = it

        if (isOtpComplete && !timedOut) {
            timedOut = true
            onContinue()
        }
    }

    Column(
            modifier = modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GFDefaultToolbar(title = localise("GF_LOGIN_UNREG_TITLE"), showBackButton = true)

        // weight(1f) gives the scrolling content all the height left over, which keeps the
        // Continue button below it at the bottom of the outer column.
        Column(
                modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing20)
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.size(Spacing.spacing8))

            SmsOtpTitle(titleText = localise("GF_GENERAL_SMS_TITLE"))

            Spacer(modifier = Modifier.size(Spacing.spacing8))

            SmsOtpInfo(infoText = localise("GF_GENERAL_SMS_INFO"), sessionToken = viewModel.sessionToken)

            Spacer(modifier = Modifier.size(Spacing.spacing8))

            GFBankOtpInput(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = Spacing.spacing24),
                event = pinEventState.value,
                onComplete = onOtpComplete,
                onTimeOut = onTimeOut,
            )
        }
        // The button sits outside the scrolling column, so it stays in view however far the
        // content scrolls. It shares onContinue with auto-submit.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(Spacing.spacing16),
            text = localise("GF_GENERAL_BUTTON_CONTINUE"),
            enabled = isOtpComplete,
            onClick = onContinue,
        )
    }
}
