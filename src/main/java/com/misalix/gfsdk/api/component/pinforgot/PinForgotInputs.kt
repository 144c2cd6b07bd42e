package com.misalix.gfsdk.api.component.pinforgot

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions
import com.misalix.gfsdk.api.component.util.FibaPinValidationErrorMessages
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper

/**
 * New PIN + repeat PIN inputs of the forgotten-PIN flow, under the names the host uses:
 * pin1 is the new PIN, pin2 its repeat. See [FibaPinForgotInputs].
 */
@Composable
fun PinForgotInputs(
    modifier: Modifier = Modifier,
    uiEventWrapper: PinUiEventWrapper?,
    errorMessages: FibaPinValidationErrorMessages,
    pin1InputOptions: FibaPinInputOptions,
    pin2InputOptions: FibaPinInputOptions,
    onValidationChange: (Boolean) -> Unit,
) {
    FibaPinForgotInputs(
        modifier = modifier,
        wrapper = uiEventWrapper,
        errors = errorMessages,
        newPinOptions = pin1InputOptions,
        confirmPinOptions = pin2InputOptions,
        onValidationChange = onValidationChange,
    )
}
