/*
 * Lays out the forgot-PIN screen as a column: a PIN entry component, a localised list of PIN
 * rules, and a continue button pinned to the bottom. The entry component reports whether the entry
 * is complete through a callback, which writes a remembered flag. That flag alone enables the
 * button. The view model's events flow is collected as state and handed back to the entry
 * component as its event wrapper. Pressing the button only sends SendPin to the view model; the
 * screen never reads the entered PIN itself.
 */
package com.dorvano.finance.gflogin.ui.security.pin.forgot.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfbank.components.pininput.gfPinForgotInputs
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.rulelist.ruleListView
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun PinForgotScreen(modifier: Modifier = Modifier, viewModel: PinForgotViewModel) {
    // Starts false, so the button stays disabled until the entry component first reports true.
    // Because this uses remember and not rememberSaveable, the flag goes back to false when the
    // screen is recreated.
    val isButtonEnabled = remember { mutableStateOf(false) }
    // The initial value is null, so the first composition passes null as the event wrapper, before
    // the flow emits anything.
    val wrapper = viewModel.events.collectAsState(initial = null)
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = Spacing.spacing16,
                top = Spacing.spacing8,
                end = Spacing.spacing16,
                bottom = 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The callback assigns the reported boolean directly, so a later false from the component
        // disables the button again.
        gfPinForgotInputs(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16),
            pinEventWrapper = wrapper.value,
            onPinComplete = { isEntryComplete ->
                isButtonEnabled.value = isEntryComplete
            },
        )

        ruleListView(
            modifier = Modifier.padding(top = Spacing.spacing24),
            title = localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES_TITLE"),
            items = listOf(
                localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES1"),
                localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES2"),
                localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES3"),
                localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES4_V2"),
                localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES5"),
            ),
        )

        // Takes all the vertical space left in the column, which pushes the button to the bottom.
        // The column has no bottom padding, so the button's own vertical padding gives the bottom
        // gap.
        Spacer(Modifier.weight(1f))

        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.spacing16),
            text = localise("GF_LOGIN_REG_FORGOT_RESUME"),
            enabled = isButtonEnabled.value,
            onClick = onPress@{
                // The event carries no PIN value.
                viewModel.sendEvent(GFPinUiEvent.SendPin)
            },
        )
    }
}
