/*
 * Shows the PIN entry field for a user who is not yet registered, choosing how to build it from
 * the bank container's provider type. The field is wrapped in DisableTextToolbar, and a localised
 * validation hint is built here and passed down. The FIBA branch builds a real
 * UnRegisteredPinInput with a numeric password keyboard. The IS branch shows only a fixed-height
 * placeholder.
 */
package com.dorvano.finance.gfbank.components.pininput

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.misalix.gfsdk.api.component.unregistered.UnRegisteredPinInput
import com.dorvano.finance.gfbank.components.common.NotImplementedComponent
import com.dorvano.finance.gfbank.components.util.FibaPinInputOptionsFactory
import com.dorvano.finance.gfbank.components.util.toPinUiEventWrapper
import com.dorvano.finance.gfbank.manager.LocalCommonBankContainer
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.components.textinput.util.DisableTextToolbar
import com.dorvano.finance.gfcore.manager.ProviderType

@Composable
fun GFUnregisteredPinInput(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    enabled: Boolean,
    onValidationChange: (Boolean) -> Unit
) {
    // The container comes from a composition local, so it reflects whichever provider the
    // enclosing screen installed.
    val bankDependency = LocalCommonBankContainer.current
    // The hint takes the literal "6" as its only parameter; both branches receive it, but only
    // FIBA displays it.
    val anchor =
        stringLocaliseWithParameters(stringKeyIdentifier = "GF_GENERAL_PASSWORD_VALIDATION_INFO", parameterList = arrayOf("6"))
    DisableTextToolbar {
        // The provider type is read once and kept for the lifetime of this composition.
        remember {
            bankDependency.providerType
        }.let { bankType ->
            when (bankType) {
                ProviderType.FIBA -> FibaInputs(
                    modifier, wrapper, anchor, enabled, onValidationChange
                )

                // This branch never calls onValidationChange, so a caller waiting for validation
                // gets no signal under IS.
                ProviderType.IS -> IsInputs(modifier, wrapper, anchor, enabled, onValidationChange)
            }
        }
    }
}

@Composable
private fun IsInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    anchor: String,
    enabled: Boolean,
    onValidationChange: (Boolean) -> Unit
) {
    // wrapper, anchor, enabled and onValidationChange are all ignored; the placeholder fills the
    // width at Spacing.spacing48 height.
    NotImplementedComponent(modifier = modifier.fillMaxWidth().height(Spacing.spacing48))
}

@Composable
private fun FibaInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    anchor: String,
    enabled: Boolean,
    onValidationChange: (Boolean) -> Unit
) {
    val controller = LocalSoftwareKeyboardController.current
    // The controller can be null when no software keyboard is available, in which case Done does
    // nothing.
    val hideControllerOnAction = { controller?.hide() }
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done
    )
    val keyboardActions = KeyboardActions(onDone = { hideControllerOnAction() })
    // The wrapper conversion is keyed on wrapper, so it reruns only when a different wrapper
    // arrives; a null wrapper passes null through.
    UnRegisteredPinInput(
        modifier = modifier,
        pinEventWrapper = remember(wrapper) { wrapper?.toPinUiEventWrapper() },
        enabled = enabled,
        anchor = anchor,
        onPinValidationChange = onValidationChange,
        pinInputViewOptions = FibaPinInputOptionsFactory.create(
            labelTitle = stringLocalise("GF_LOGIN_UNREG_PIN_HINT"),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions
        )
    )
}
