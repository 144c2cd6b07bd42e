/*
 * Builds the PIN change screen from top to bottom: PIN inputs, a forgot-password link, a list of
 * PIN rules and a continue button pushed to the bottom. The inputs report a boolean through
 * onInputChanged into a remembered state, and that state enables the button. The view model's
 * event stream is collected and fed back into the inputs as pinUiEventWrapper. Pressing the button
 * sends GFPinUiEvent.SendPin to the view model. The private extensions at the end wrap these state
 * reads and writes and the event send.
 */
package com.dorvano.finance.gflogin.ui.security.pin.change

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbank.components.pininput.pinChangeInputs
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.rulelist.ruleListView
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcomponents.base.stringLocalise

@Composable
fun PinChangeScreen(
    modifier: Modifier = Modifier,
    viewModel: PinChangeViewModel,
    forgotPasswordAction: () -> Unit,
) {
    // Starts false, so the button stays disabled until the inputs report otherwise. remember keeps
    // the value across recompositions but not across configuration changes.
    val isEnabled = remember { mutableStateOf(false) }
    // collectAsState needs an initial value, so the inputs receive null until the view model emits
    // its first event; reading the value here makes the screen recompose on each new event.
    val pinEvent = viewModel.events.collectAsState(initial = null).getPinUiEvent()

    Column(
        modifier
            .fillMaxSize()
            .padding(start = Spacing.spacing16, top = Spacing.spacing10, end = Spacing.spacing16),
        verticalArrangement = Arrangement.Top
    ) {
        // Whatever boolean the inputs report through onInputChanged becomes the enabled state of
        // the continue button.
        pinChangeInputs(
            modifier = Modifier.fillMaxWidth(),
            pinUiEventWrapper = pinEvent,
            onInputChanged = { isEnabled.setStateValue(it) }
        )

        // The forgot-password link is centred horizontally inside the column and runs the caller's
        // action when tapped.
        Text(
            modifier = Modifier
                .padding(top = Spacing.spacing24)
                .safeClickable(action = forgotPasswordAction)
                .align(Alignment.CenterHorizontally),
            text = stringLocalise(key = "GF_LOGIN_REG_FORGOT_PASS_LINK"),
            style = getTypography().body2.asBold().withOpenSansFont()
                .copy(color = GFComposeColor.linkTextColor)
        )

        // The rules appear in the order listed, under a localised title.
        ruleListView(
            modifier = Modifier.padding(top = Spacing.spacing24),
            title = localise(key = "GF_LOGIN_REG_FORGOT_PASS_PIN_RULES_TITLE"),
            regulations = listOf(
                localise(key = "GF_LOGIN_REG_FORGOT_PASS_PIN_RULES1"),
                localise(key = "GF_LOGIN_REG_FORGOT_PASS_PIN_RULES2"),
                localise(key = "GF_LOGIN_REG_FORGOT_PASS_PIN_RULES3"),
                localise(key = "GF_LOGIN_REG_FORGOT_PASS_PIN_RULES4_V2"),
                localise(key = "GF_LOGIN_REG_FORGOT_PASS_PIN_RULES5"),
            )
        )
        // The weighted spacer takes all height left in the column, which pushes the button to the
        // bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.spacing16),
            text = localise(key = "GF_LOGIN_REG_FORGOT_RESUME"),
            enabled = isEnabled.isButtonEnabled(),
            onClick = { viewModel.sendPin() }
        )
    }
}

private fun MutableState<Boolean>.isButtonEnabled(): Boolean = this.value

private fun MutableState<Boolean>.setStateValue(value: Boolean) {
    this.value = value
}

/**
 * Reading value inside composition is what subscribes the screen to later events from the
 * collected state.
 */
private fun State<GFPinUiEventWrapper?>.getPinUiEvent(): GFPinUiEventWrapper? {
    return this.value
}

/**
 * Forwards the SendPin event through the view model's sendEvent.
 */
private fun PinChangeViewModel.sendPin() {
    sendEvent(GFPinUiEvent.SendPin)
}
