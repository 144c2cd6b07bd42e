/*
 * Renders a three-field PIN change form for an old PIN, a new PIN and a confirmation, choosing the
 * field set by the bank container's provider type. GFPinExpireInputs reads the provider type and
 * the shared error messages from composition locals, wraps the content in DisableTextToolbar, and
 * hands everything to FibaInputs or IsbInputs. FibaInputs converts the event wrapper and error
 * messages into the SDK's types and passes three option sets to the SDK's pinExpireInput.
 * Validation results go straight back to the caller through onValidationChange.
 */
package com.dorvano.finance.gfbank.components.pininput

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.misalix.gfsdk.api.component.pinexpire.pinExpireInput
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
 * Only the old-PIN field receives the caller's focus requester. All three fields use a numeric
 * password keyboard. The first two fields show Next, and the confirmation field shows Done, which
 * hides the software keyboard.
 */
@Composable
fun FibaInputs(
    modifier: Modifier,
    wrapper: GFPinUiEventWrapper?,
    oldPinFocusRequester: FocusRequester,
    errorMessage: GFPinValidationErrorMessages,
    onValidationChange: (Boolean) -> Unit,
) {
    // The controller can be null. The onDone lambda uses a safe call, so in that case pressing
    // Done has no effect.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The remember keyed on wrapper re-runs toPinUiEventWrapper only when a different wrapper
    // instance arrives, and a null wrapper stays null. The error messages, however, are converted
    // again on every recomposition.
    pinExpireInput(
        modifier = modifier,
        uiEventWrapper = remember(wrapper) { wrapper?.toPinUiEventWrapper() },
        pinValidationErrorMessages = errorMessage.toFibaPinValidationErrorMessages(),
        oldPinInputOptions = FibaPinInputOptionsFactory.create(
            focusRequester = oldPinFocusRequester,
            @Suppress("DEPRECATION")
            hint = stringLocalise("GF_LOGIN_REG_FORGOT_PASS_OLD_PIN_HINT"),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Next,
            ),
        ),
        newPinInputOptions = FibaPinInputOptionsFactory.create(
            @Suppress("DEPRECATION")
            hint = stringLocalise("GF_LOGIN_REG_FORGOT_PASS_PIN1_HINT"),
            paddingValues = PaddingValues(top = Spacing.spacing16),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Next,
            ),
        ),
        confirmNewPinInputOptions = FibaPinInputOptionsFactory.create(
            @Suppress("DEPRECATION")
            hint = stringLocalise("GF_LOGIN_REG_FORGOT_PASS_PIN2_HINT"),
            paddingValues = PaddingValues(top = Spacing.spacing16),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    { keyboardController?.hide() }
                },
            ),
        ),
        onValidationChange = onValidationChange,
    )
}

/**
 * The default FocusRequester is remembered, so it survives recomposition. A caller that needs to
 * move focus to the old-PIN field can pass its own requester instead.
 */
@Composable
fun GFPinExpireInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    onValidationChange: (Boolean) -> Unit,
    oldPinFocusRequester: FocusRequester = remember { FocusRequester() },
) {
    val container = LocalCommonBankContainer.current
    // This remember has no key, so the provider type is read only on first composition. A later
    // change to the container's providerType does not switch the input set while this composable
    // stays in composition.
    val bankSDKProvider = remember { container.providerType }
    val errorMessage = GFPinValidationErrorMessages.current
    DisableTextToolbar {
        // FIBA leads to the SDK-backed fields. IS leads to IsbInputs with the same arguments.
        when (bankSDKProvider) {
            ProviderType.FIBA -> FibaInputs(
                modifier = modifier,
                wrapper = wrapper,
                oldPinFocusRequester = oldPinFocusRequester,
                errorMessage = errorMessage,
                onValidationChange = onValidationChange,
            )
            ProviderType.IS -> IsbInputs(
                modifier = modifier,
                wrapper = wrapper,
                oldPinFocusRequester = oldPinFocusRequester,
                errorMessage = errorMessage,
                onValidationChange = onValidationChange,
            )
        }
    }
}

@Composable
fun IsbInputs(
    modifier: Modifier,
    wrapper: GFPinUiEventWrapper?,
    oldPinFocusRequester: FocusRequester,
    errorMessage: GFPinValidationErrorMessages,
    onValidationChange: (Boolean) -> Unit,
) {
    // TODO Create & implement ISB input mode
    NotImplementedComponent(modifier = modifier.fillMaxWidth().height(Spacing.spacing48))
}
