/*
 * Shows the two PIN entry fields of the forgotten-PIN flow, picking an implementation from the
 * provider type held by the bank container. GFPinForgotInputs reads that type, builds the
 * validation messages and sends the same modifier, event wrapper, focus requester, messages and
 * validation callback to the matching branch inside DisableTextToolbar. FibaInputs converts the
 * wrapper and messages to the forms PinForgotInputs takes and builds the options for both fields.
 * IsbInputs draws a NotImplementedComponent instead.
 */
package com.dorvano.finance.gfbank.components.pininput

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.misalix.gfsdk.api.component.pinforgot.PinForgotInputs
import com.dorvano.finance.gfbank.components.common.NotImplementedComponent
import com.dorvano.finance.gfbank.components.util.FibaPinInputOptionsFactory
import com.dorvano.finance.gfbank.components.util.GFPinValidationErrorMessages
import com.dorvano.finance.gfbank.components.util.toPinUiEventWrapper
import com.dorvano.finance.gfbank.manager.LocalCommonBankContainer
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.textinput.util.DisableTextToolbar
import com.dorvano.finance.gfcore.manager.ProviderType

/**
 * Callers that need to move focus to the first PIN field pass their own FocusRequester; otherwise
 * one is remembered for this composition.
 */
@Composable
fun GFPinForgotInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    onValidationChange: (Boolean) -> Unit,
    uiFocusRequester: FocusRequester = remember { FocusRequester() }
) {
    val container = LocalCommonBankContainer.current
    // remember has no keys, so the provider type is read once on first composition and later
    // changes in the container are not picked up until this leaves composition.
    val providerType = remember { container.providerType }
    // The messages are not remembered, so they are built again on each recomposition.
    val messages = GFPinValidationErrorMessages.create()
    DisableTextToolbar {
        when (providerType) {
            ProviderType.IS -> {
                IsbInputs(
                    modifier = modifier,
                    wrapper = wrapper,
                    requester = uiFocusRequester,
                    messages = messages,
                    onValidationChange = onValidationChange
                )
            }

            ProviderType.FIBA -> {
                FibaInputs(
                    modifier = modifier,
                    wrapper = wrapper,
                    requester = uiFocusRequester,
                    messages = messages,
                    onValidationChange = onValidationChange
                )
            }
        }
    }
}

@Composable
private fun FibaInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    requester: FocusRequester,
    messages: GFPinValidationErrorMessages,
    onValidationChange: (Boolean) -> Unit,
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val fibaValidationErrorMessages = messages.toFibaPinValidationErrorMessages()
    // The conversion is keyed on wrapper and reruns only when a different wrapper instance
    // arrives; a null wrapper gives a null result.
    val pinUiEventWrapper = remember(wrapper) { wrapper?.toPinUiEventWrapper() }
    // Only the first field gets the requester, so outside focus requests land on PIN1; its Next
    // action leads toward the second field.
    val pin1InputOptions = FibaPinInputOptionsFactory.create(
        labelText = stringLocalise(id = "GF_LOGIN_REG_FORGOT_PASS_PIN1_HINT"),
        inputFocusRequester = requester,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
    )
    // The second field sits 16 spacing units lower. Done hides the software keyboard, and does
    // nothing if no keyboard controller is present.
    val pin2InputOptions = FibaPinInputOptionsFactory.create(
        labelText = stringLocalise(id = "GF_LOGIN_REG_FORGOT_PASS_PIN2_HINT"),
        margin = PaddingValues(top = Spacing.spacing16),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        imeKeyboardAction = KeyboardActions(onDone = { softwareKeyboardController?.hide() }),
    )
    // onValidationChange goes through unchanged, so PinForgotInputs reports validity straight to
    // the caller.
    PinForgotInputs(
        modifier = modifier,
        uiEventWrapper = pinUiEventWrapper,
        errorMessages = fibaValidationErrorMessages,
        pin1InputOptions = pin1InputOptions,
        pin2InputOptions = pin2InputOptions,
        onValidationChange = onValidationChange
    )
}

/**
 * Takes the same parameters as FibaInputs so the dispatcher can call both alike; it fills the
 * width at the 48 spacing height.
 */
@Composable
private fun IsbInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    requester: FocusRequester,
    messages: GFPinValidationErrorMessages,
    onValidationChange: (Boolean) -> Unit,
) {
    NotImplementedComponent(modifier = modifier.fillMaxWidth().height(Spacing.spacing48))
}
