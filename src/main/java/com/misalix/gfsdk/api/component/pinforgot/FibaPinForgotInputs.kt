/*
 * Shows two PIN fields for entering and confirming a new PIN in the forgot-PIN flow and keeps
 * their error messages current. Every composition, every edit and every external event re-runs
 * validation against the stored PIN and reports the combined result through onValidationChange. A
 * LaunchedEffect gives PinUiEventHandler callbacks to fill either field, to validate or to submit,
 * and submit starts ForgotPinAction only when both fields pass.
 */
package com.misalix.gfsdk.api.component.pinforgot

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.misalix.gfsdk.api.component.common.PinInput
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions
import com.misalix.gfsdk.api.component.util.FibaPinValidationErrorMessages
import com.misalix.gfsdk.api.component.util.FibaPinValidator
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper
import com.misalix.gfsdk.api.extension.empty
import com.misalix.gfsdk.impl.ForgotPinAction
import com.misalix.gfsdk.impl.PinManagerProvider
import com.misalix.gfsdk.impl.PinUiEventHandler
import kotlinx.coroutines.launch

@Composable
fun FibaPinForgotInputs(
    modifier: Modifier = Modifier,
    wrapper: PinUiEventWrapper?,
    errors: FibaPinValidationErrorMessages,
    newPinOptions: FibaPinInputOptions,
    confirmPinOptions: FibaPinInputOptions,
    onValidationChange: (Boolean) -> Unit
) {
    val scope = rememberCoroutineScope()

    val newPin = remember { mutableStateOf(String.empty()) }
    val confirmPin = remember { mutableStateOf(String.empty()) }
    // Both errors start as the length message, but the validate() call during the first
    // composition replaces them before anything is drawn.
    val newPinError = remember { mutableStateOf(errors.passLengthValue) }
    val confirmPinError = remember { mutableStateOf(errors.passLengthValue) }

    fun validate(): Boolean {
        newPinError.value = FibaPinValidator.validateNewPin(
            newPin.value,
            PinManagerProvider.pinManager.getPin(),
            errors,
            newPinOptions.pinLength
        )
        confirmPinError.value = FibaPinValidator.validateConfirmPin(
            newPin.value,
            confirmPin.value,
            PinManagerProvider.pinManager.getPin(),
            errors,
            confirmPinOptions.pinLength
        )
        // The validators return null for no error, so the form is valid only when both return
        // null.
        val isValid = newPinError.value == null && confirmPinError.value == null
        onValidationChange(isValid)
        return isValid
    }

    fun submit() {
        if (validate()) {
            // ForgotPinAction receives the newPin state holder itself, not a copy of its current
            // string.
            scope.launch { ForgotPinAction(newPin) }
        }
    }
    // Calling this in the composable body re-checks the PINs on every recomposition, so the errors
    // and reported validity follow the current values even before any input.
    validate()
    Column(modifier = modifier) {
        PinInput(
            modifier = Modifier,
            value = newPin.value,
            onValueChange = { newPin.value = it; validate() },
            error = newPinError.value,
            options = newPinOptions
        )
        PinInput(
            modifier = Modifier,
            value = confirmPin.value,
            onValueChange = { confirmPin.value = it; validate() },
            error = confirmPinError.value,
            options = confirmPinOptions
        )
    }

    // Keyed on wrapper, so a new wrapper cancels this handler and starts another; its callbacks
    // write to the same remembered states as the fields.
    LaunchedEffect(wrapper) {
        PinUiEventHandler(
            wrapper = wrapper,
            validate = { validate() },
            pinOptions = newPinOptions,
            submit = { submit() },
            pinInput = { newPin.value = it },
            confirmPinInput = { confirmPin.value = it }
        )
    }
}
