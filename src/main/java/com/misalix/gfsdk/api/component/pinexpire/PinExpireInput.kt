/*
 * Exposes the expired-PIN input under the parameter names the host uses and passes every argument
 * unchanged to FibaPinExpireInput.
 */
package com.misalix.gfsdk.api.component.pinexpire

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions
import com.misalix.gfsdk.api.component.util.FibaPinValidationErrorMessages
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper

/**
 * Old PIN, new PIN and repeat inputs of the expired-PIN flow, under the names the host uses.
 * See [FibaPinExpireInput].
 */
@Composable
fun pinExpireInput(
    modifier: Modifier = Modifier,
    uiEventWrapper: PinUiEventWrapper?,
    pinValidationErrorMessages: FibaPinValidationErrorMessages,
    oldPinInputOptions: FibaPinInputOptions,
    newPinInputOptions: FibaPinInputOptions,
    confirmNewPinInputOptions: FibaPinInputOptions,
    onValidationChange: (Boolean) -> Unit,
) {
    // Named arguments map the host names to the renamed ones: oldPinInputOptions becomes
    // currentPinOptions and confirmNewPinInputOptions becomes confirmPinOptions. A null
    // uiEventWrapper is passed on as null, and the same onValidationChange lambda is forwarded.
    FibaPinExpireInput(
        modifier = modifier,
        wrapper = uiEventWrapper,
        errors = pinValidationErrorMessages,
        currentPinOptions = oldPinInputOptions,
        newPinOptions = newPinInputOptions,
        confirmPinOptions = confirmNewPinInputOptions,
        onValidationChange = onValidationChange,
    )
}
