/*
 * Collects the current, new and confirm PINs in three stacked PinInput fields whose text and error
 * messages are remembered Compose state. A LaunchedEffect keyed on all three PINs hands both
 * validators and onValidationChange to CombinedConditionCheck. Submitting checks the current PIN's
 * length first and then the new and confirm PINs, and launches ExpirePinAction in the
 * composition's coroutine scope. PinExpireEffect is keyed on wrapper and receives onSubmit plus
 * lambdas that read the latest new and confirm PINs.
 */
package com.misalix.gfsdk.api.component.pinexpire

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.misalix.gfsdk.api.component.common.PinInput
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions
import com.misalix.gfsdk.api.component.util.FibaPinValidationErrorMessages
import com.misalix.gfsdk.api.component.util.FibaPinValidator
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper
import com.misalix.gfsdk.api.extension.empty
import com.misalix.gfsdk.impl.CombinedConditionCheck
import com.misalix.gfsdk.impl.ExpirePinAction
import com.misalix.gfsdk.impl.PinExpireEffect
import com.misalix.gfsdk.impl.PinManagerProvider
import kotlinx.coroutines.launch

/**
 * PIN expire input component.
 *
 * @param wrapper event wrapper
 * @param onValidationChange callback notified with the validity of the new and confirm PINs
 * @param errors validation message strings
 * @param currentPinOptions options for the current PIN input
 * @param newPinOptions options for the new PIN input
 * @param confirmPinOptions options for the confirm PIN input
 * @param modifier layout modifier (optional)
 */
@Composable
fun FibaPinExpireInput(
    modifier: Modifier = Modifier,
    wrapper: PinUiEventWrapper?,
    errors: FibaPinValidationErrorMessages,
    currentPinOptions: FibaPinInputOptions,
    newPinOptions: FibaPinInputOptions,
    confirmPinOptions: FibaPinInputOptions,
    onValidationChange: (Boolean) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    var currentPin by remember { mutableStateOf(String.empty) }
    var newPin by remember { mutableStateOf(String.empty) }
    var confirmPin by remember { mutableStateOf(String.empty) }
    // All three errors start as the length message rather than null, so every field shows it
    // before validation first runs.
    var currentPinError by remember { mutableStateOf<String?>(errors.passLengthValue) }
    var newPinError by remember { mutableStateOf<String?>(errors.passLengthValue) }
    var confirmPinError by remember { mutableStateOf<String?>(errors.passLengthValue) }

    fun validateCurrentPinLength(): Boolean {
        // Only the exact length is compared. With pinLength 6, both "12345" and "1234567" get
        // passLengthValue, and the digits themselves are not checked here.
        currentPinError = if (currentPin.length != currentPinOptions.pinLength) errors.passLengthValue else null
        return currentPinError == null
    }

    // Both validators always run, so both errors are refreshed even when the new PIN already
    // fails.
    fun validateNewAndConfirmPins(): Boolean {
        newPinError = FibaPinValidator.validateNewPin(
            currentPin,
            newPin,
            PinManagerProvider.pinManager.policy(),
            errors,
            pinLength = newPinOptions.pinLength,
        )
        // The confirm check takes its length from confirmPinOptions, which may differ from
        // newPinOptions.
        confirmPinError = FibaPinValidator.validateConfirmPin(
            currentPin,
            newPin,
            confirmPin,
            PinManagerProvider.pinManager.policy(),
            errors,
            pinLength = confirmPinOptions.pinLength,
        )
        val allValid = newPinError == null && confirmPinError == null
        // Listeners hear true only when both the new and confirm errors are null.
        onValidationChange(allValid)
        return allValid
    }

    fun onSubmit() {
        // Because && short-circuits, a wrong current-PIN length skips the second check. The new
        // and confirm errors then keep their old values, and onValidationChange is not called.
        if (validateCurrentPinLength() && validateNewAndConfirmPins()) {
            // This scope is tied to the composition, so the launched work is cancelled if this
            // composable leaves it.
            coroutineScope.launch {
                ExpirePinAction(currentPin, newPin)
            }
        }
    }

    Column(modifier = modifier) {
        // Each onValueChange only stores the text; validation is triggered by the effect keyed on
        // the PINs.
        PinInput(
            modifier = Modifier,
            value = currentPin,
            onValueChange = { currentPin = it },
            validationError = currentPinError,
            options = currentPinOptions,
        )
        PinInput(
            modifier = Modifier,
            value = newPin,
            onValueChange = { newPin = it },
            validationError = newPinError,
            options = newPinOptions,
        )
        PinInput(
            modifier = Modifier,
            value = confirmPin,
            onValueChange = { confirmPin = it },
            validationError = confirmPinError,
            options = confirmPinOptions,
        )
    }
    // The provider lambdas and ::onSubmit read state when they are called, so later edits are seen
    // without restarting this effect.
    LaunchedEffect(wrapper) {
        PinExpireEffect(wrapper, currentPinOptions, ::onSubmit, { newPin }, { confirmPin })
    }
    // Any keystroke in any field cancels the running check and starts a new one.
    LaunchedEffect(currentPin, newPin, confirmPin) {
        CombinedConditionCheck(::validateCurrentPinLength, ::validateNewAndConfirmPins, onValidationChange)
    }
}
