/*
 * Renders the three-field PIN change form (old PIN, new PIN, new PIN again) and picks its body by
 * the bank's provider type. GFPinChangeInputs reads the provider and the validation messages from
 * the composition, then hands the event wrapper, focus requester and validation callback to the
 * matching private composable. The FIBA branch converts the app's wrapper and messages into the
 * SDK's types and passes them, with per-field options, to FibaPinChangeInputs, which reports
 * validity through onValidationChange. The IS branch draws a placeholder component instead.
 */
package com.dorvano.finance.gfbank.components.pininput

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.misalix.gfsdk.api.component.pinchange.FibaPinChangeInputs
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
 * Builds options for the three fields: all use a number-password keyboard, only the old-PIN field
 * gets the focus requester, and only the two new-PIN fields get top padding.
 */
@Composable
private fun FibaInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    requester: FocusRequester,
    messages: GFPinValidationErrorMessages,
    onValidationChange: (Boolean) -> Unit,
) {
    // This can be null when no software keyboard controller is available, which is why the Done
    // action below uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Not remembered, so the messages are converted again on every recomposition.
    val fibaMessages = messages.toFibaPinValidationErrorMessages()
    // Keyed on the wrapper, so the SDK wrapper is rebuilt only when a different wrapper instance
    // arrives, and a null wrapper stays null.
    val fibaWrapper = remember(wrapper) { wrapper?.toPinUiEventWrapper() }

    // The first two fields use Next to move on, and the last uses Done to hide the keyboard.
    FibaPinChangeInputs(
        modifier = modifier,
        wrapper = fibaWrapper,
        messages = fibaMessages,
        oldPinInputOptions = FibaPinInputOptionsFactory.create(
            label = stringLocalise("GF_LOGIN_REG_FORGOT_PASS_OLD_PIN_HINT"),
            focusRequester = requester,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Next,
            ),
        ),
        newPinInputOptions = FibaPinInputOptionsFactory.create(
            label = stringLocalise("GF_LOGIN_REG_FORGOT_PASS_PIN1_HINT"),
            padding = PaddingValues(top = Spacing.spacing16),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Next,
            ),
        ),
        newPinRetryInputOptions = FibaPinInputOptionsFactory.create(
            label = stringLocalise("GF_LOGIN_REG_FORGOT_PASS_PIN2_HINT"),
            padding = PaddingValues(top = Spacing.spacing16),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        ),
        onValidationChange = onValidationChange,
    )
}

@Composable
private fun IsbInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    requester: FocusRequester,
    messages: GFPinValidationErrorMessages,
    onValidationChange: (Boolean) -> Unit,
) {
    NotImplementedComponent(
        modifier = modifier
            .fillMaxWidth()
            .size(Spacing.spacing48)
    )
}

/**
 * Public entry point. The default requester is remembered, so it stays the same object across
 * recompositions unless the caller passes its own.
 */
@Composable
fun GFPinChangeInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    onValidationChange: (Boolean) -> Unit,
    requester: FocusRequester = remember { FocusRequester() }
) {
    val bank = LocalCommonBankContainer.current
    // Remembered with no key, so the provider is read once at first composition, and a later
    // change in the container does not switch branches.
    val provider = remember { bank.providerType }
    val errorMsg = GFPinValidationErrorMessages.current
    DisableTextToolbar {
        when (provider) {
            ProviderType.FIBA -> FibaInputs(
                modifier = modifier,
                wrapper = wrapper,
                requester = requester,
                messages = errorMsg,
                onValidationChange = onValidationChange,
            )
            ProviderType.IS -> IsbInputs(
                modifier = modifier,
                wrapper = wrapper,
                requester = requester,
                messages = errorMsg,
                onValidationChange = onValidationChange,
            )
        }
    }
}
