/*
 * Shows a screen where the user enters a new PIN, with a toolbar, PIN input fields, a list of PIN
 * rules and a submit button. Events from the view model's event flow are passed down to the PIN
 * inputs, and the inputs report back through a callback whether they are complete. That flag is
 * kept in local state and decides whether the submit button is enabled. Pressing the button sends
 * a SendPin event to the view model, and the toolbar's help action calls dismiss.
 */
package com.dorvano.finance.gflogin.ui.security.pin.expire

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbank.components.pininput.providerPinExpireInputs
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.rulelist.ruleListView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun PinExpireScreen(
    modifier: Modifier = Modifier,
    viewModel: PinExpireViewModel,
    dismiss: () -> Unit,
) {
    // Starts false, so the button stays disabled until the inputs first report completion.
    // remember keeps the value across recompositions but not after the screen leaves the
    // composition.
    var isEligible by remember { mutableStateOf(false) }
    // The value is null until the flow first emits, so the PIN inputs receive a null event on
    // first composition.
    val uiEvent by viewModel.events.collectAsState(null)
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping the help action calls dismiss.
        GFDefaultToolbar(
            modifier = Modifier.fillMaxWidth(),
            title = localise("GF_LOGIN_REG_EXPIRE_PASS_PIN_HEADER"),
            isHelpVisible = true,
            onHelpClick = dismiss
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = Spacing.spacing16,
                    end = Spacing.spacing16,
                    top = Spacing.spacing32
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isComplete stores each reported value in isEligible, so the button follows the
            // inputs' latest state and turns off again if they report incomplete.
            providerPinExpireInputs(
                modifier = Modifier.fillMaxWidth(),
                event = uiEvent,
                isComplete = { isEligible = it }
            )
            ruleListView(
                modifier = Modifier.padding(top = Spacing.spacing24),
                title = localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES_TITLE"),
                rules = listOf(
                    localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES1"),
                    localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES2"),
                    localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES3"),
                    localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES4_V2"),
                    localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES5")
                )
            )
            Spacer(modifier = Modifier.weight(1f))
            // The click only sends SendPin to the view model; the button does not pass the entered
            // PIN itself.
            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.spacing16),
                text = localise("GF_LOGIN_REG_FORGOT_RESUME"),
                enabled = isEligible,
                onClick = { viewModel.sendEvent(GFPinUiEvent.SendPin) }
            )
        }
    }
}
