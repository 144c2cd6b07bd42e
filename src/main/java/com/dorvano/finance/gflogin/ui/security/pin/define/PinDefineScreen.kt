/*
 * Builds the screen where the user sets a new PIN. The back button in the toolbar calls dismiss.
 * Below it sit a title, a subtitle, the PIN input component, a list of PIN rules and a continue
 * button. Events from the view model flow into the PIN inputs. The inputs report back through a
 * completion callback, which stores its result in local state. The continue button turns on only
 * while that state is true, and pressing it sends SendPin back to the view model.
 */
package com.dorvano.finance.gflogin.ui.security.pin.define

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfbank.components.pininput.gfPinDefineInputs
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.rulelist.ruleListView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Takes its view model and dismiss callback from the caller, so navigation and PIN handling stay
 * outside this composable.
 */
@Composable
fun PinDefineScreen(
    modifier: Modifier = Modifier,
    viewModel: PinDefineViewModel,
    dismiss: () -> Unit,
) {
    // Written only by the PIN inputs' completion callback and read only by the continue button, so
    // the input component alone decides when the PIN counts as complete. Because it is held with
    // remember, it goes back to false whenever the screen leaves composition.
    var isPinComplete by remember { mutableStateOf(false) }
    // Before the events flow emits anything, the inputs get null. Each emission after that
    // recomposes the screen and hands only the latest event to the inputs.
    val pinUiEvent = viewModel.events.collectAsState(initial = null)

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Back navigation calls dismiss directly and never goes through the view model.
        GFDefaultToolbar(
            modifier = Modifier.fillMaxWidth(),
            title = localise("GF_LOGIN_REG_EXPIRE_PASS_PIN_HEADER"),
            showBackButton = true,
            onBackClick = dismiss,
        )

        // Fills the space under the toolbar and scrolls vertically. There is no bottom padding
        // here because the button adds its own vertical padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing32,
                    end = Spacing.spacing16,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringLocalise("GF_LOGIN_REG_FAST_PASS_EXPIRE_TITLE"),
                modifier = Modifier.wrapContentSize(),
                style = typography
                    .h6
                    .withSemiBold()
                    .copy(
                        color = GFComposeColor.primaryText,
                    ),
            )

            Text(
                text = stringLocalise("GF_LOGIN_REG_FAST_PASS_EXPIRE_SUBTITLE"),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = Spacing.spacing16),
                style = typography
                    .body2
                    .copy(
                        color = GFComposeColor.secondaryText,
                    ),
            )

            // The event and the completion flag form a loop: events go down into the inputs as
            // pinEvent, and completion comes back up through pinCompletedListener. The entered
            // digits themselves are never read by this screen.
            gfPinDefineInputs(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing16),
                pinEvent = pinUiEvent.value,
                pinCompletedListener = { isPinComplete = it }
            )
            // The five rule texts are fixed, localised keys shown in this order. They are for
            // display only and are not checked against the input here.
            ruleListView(
                modifier = Modifier.padding(top = Spacing.spacing24),
                cellTitle = localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES_TITLE"),
                cellList = listOf(
                    localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES1"),
                    localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES2"),
                    localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES3"),
                    localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES4_V2"),
                    localise("GF_LOGIN_REG_FORGOT_PASS_PIN_RULES5"),
                ),
            )

            Spacer(modifier = Modifier.weight(1f))

            // The click carries no PIN value, only SendPin. The view model must get the PIN some
            // other way, and any reply can reach the inputs through the events flow.
            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = Spacing.spacing16,
                        horizontal = 0.dp,
                    ),
                text = localise("GF_LOGIN_REG_FORGOT_RESUME"),
                enabled = isPinComplete,
                onClick = {
                    viewModel.sendEvent(GFPinUiEvent.SendPin)
                },
            )
        }
    }
}
