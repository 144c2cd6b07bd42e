package com.misalix.gfsdk.api.component.unregistered

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper

/**
 * PIN input of the unregistered-device login, under the names the host uses: [anchor] is the
 * validation info shown while the PIN does not have the required length, and [enabled] tells
 * whether the PIN is required. See [FibaUnRegisteredPinInput].
 */
@Composable
fun UnRegisteredPinInput(
    modifier: Modifier = Modifier,
    pinEventWrapper: PinUiEventWrapper?,
    enabled: Boolean,
    anchor: String,
    onPinValidationChange: (Boolean) -> Unit,
    pinInputViewOptions: FibaPinInputOptions,
) {
    FibaUnRegisteredPinInput(
        modifier = modifier,
        wrapper = pinEventWrapper,
        isRequired = enabled,
        errorText = anchor,
        options = pinInputViewOptions,
        onValidationChange = onPinValidationChange,
    )
}
