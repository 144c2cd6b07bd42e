/*
 * Renders a PIN-change form with old, new and re-entered new PIN fields, picking an implementation
 * per banking provider. GFPinDefineInputs reads the provider type once from the composition-local
 * bank container, builds default error messages and, inside a wrapper that disables the text
 * toolbar, delegates to FibaInputs or a placeholder. FibaInputs converts the app's event wrapper
 * and messages into the SDK's types and configures each field before handing off to
 * FibaPinDefineInputs, which reports validity through onValidationChange.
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

import com.misalix.gfsdk.api.component.pindefine.FibaPinDefineInputs
import com.misalix.gfsdk.api.component.util.FibaPinValidationErrorMessages
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper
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
 * Only the old PIN field gets the focus requester, so requesting focus lands there. All three
 * fields use a numeric keyboard; the first two show Next and the last shows Done, which hides the
 * keyboard.
 */
@Composable
fun FibaInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    requester: FocusRequester,
    messages: GFPinValidationErrorMessages,
    onValidationChange: (Boolean) -> Unit
) {
    // May be null when no soft keyboard controller is available, hence the safe call in onDone.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on wrapper, so the conversion reruns only when a different wrapper is passed; a null
    // wrapper stays null.
    val wrapperRemember: PinUiEventWrapper? =
        remember(key1 = wrapper) { wrapper?.toPinUiEventWrapper() }
    // Not remembered, so the mapping runs again on every recomposition.
    val mappedMessages: FibaPinValidationErrorMessages = messages.toFibaPinValidationErrorMessages()
    FibaPinDefineInputs(
        modifier = modifier,
        wrapper = wrapperRemember,
        messages = mappedMessages,
        oldPinOptions = FibaPinInputOptionsFactory.create(
            hint = stringLocalise("GF_LOGIN_REG_FORGOT_PASS_OLD_PIN_HINT"),
            focusRequester = requester,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        ),
        newPinOptions = FibaPinInputOptionsFactory.create(
            hint = stringLocalise("GF_LOGIN_REG_FORGOT_PASS_PIN1_HINT"),
            spacing = PaddingValues(top = Spacing.spacing16),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        ),
        reEnteredNewPinOptions = FibaPinInputOptionsFactory.create(
            hint = stringLocalise("GF_LOGIN_REG_FORGOT_PASS_PIN2_HINT"),
            spacing = PaddingValues(top = Spacing.spacing16),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            })
        ),
        onValidationChange = onValidationChange
    )
}

/**
 * The default requester is remembered so the same instance survives recomposition.
 */
@Composable
fun GFPinDefineInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    onValidationChange: (Boolean) -> Unit,
    requester: FocusRequester = remember { FocusRequester() }
) {
    val commonBankContainer = LocalCommonBankContainer.current
    // Remembered without a key, so the provider type is fixed at first composition and later
    // changes in the container are not picked up.
    val providerType: ProviderType = remember { commonBankContainer.providerType }
    val messages: GFPinValidationErrorMessages = GFPinValidationErrorMessages.defaultMessages()
    DisableTextToolbar {
        when (providerType) {
            ProviderType.FIBA -> FibaInputs(
                modifier = modifier,
                wrapper = wrapper,
                requester = requester,
                messages = messages,
                onValidationChange = onValidationChange
            )

            // The IS provider gets a full-width placeholder whose height is Spacing.spacing48
            // instead of PIN fields.
            ProviderType.IS -> NotImplementedComponent(
                modifier = modifier
                    .fillMaxWidth()
                    .height(Spacing.spacing48)
            )
        }
    }
}
