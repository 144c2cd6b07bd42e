/*
 * Shows three PIN fields (current, new and confirm) whose texts and error messages live in
 * remembered Compose state. The current PIN is checked only for length, while the new and confirm
 * PINs go through FibaPinValidator using the rules from PinManagerProvider's pin manager. The
 * combined new/confirm result is reported through onValidationChange. onSubmit runs both checks
 * and launches PinDefineEffect only when both pass. Two LaunchedEffects pass the wrapper and the
 * text states to PinDefineEventHandler and to CombinedBooleanAction.
 */
package com.misalix.gfsdk.api.component.pindefine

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
import com.misalix.gfsdk.impl.CombinedBooleanAction
import com.misalix.gfsdk.impl.PinDefineEffect
import com.misalix.gfsdk.impl.PinDefineEventHandler
import com.misalix.gfsdk.impl.PinManagerProvider
import kotlinx.coroutines.launch

@Composable
internal fun FibaPinDefineInputs(
    modifier: Modifier = Modifier,
    wrapper: PinUiEventWrapper?,
    errors: FibaPinValidationErrorMessages,
    currentPinOptions: FibaPinInputOptions,
    newPinOptions: FibaPinInputOptions,
    confirmPinOptions: FibaPinInputOptions,
    onValidationChange: (Boolean) -> Unit
) {
    val scope = rememberCoroutineScope()

    // The texts stay as MutableState objects rather than delegated vars so the same holders can be
    // handed to PinDefineEffect and PinDefineEventHandler.
    val currentPinText = remember { mutableStateOf(String.empty) }
    val newPinText = remember { mutableStateOf(String.empty) }
    val confirmPinText = remember { mutableStateOf(String.empty) }

    // Errors start as the length message, so each field shows it before anything is typed.
    var currentPinError by remember { mutableStateOf<String?>(errors.passLengthValue) }
    var newPinError by remember { mutableStateOf<String?>(errors.passLengthValue) }
    var confirmPinError by remember { mutableStateOf<String?>(errors.passLengthValue) }

    // Length-only check, e.g. pinLength 4: "123" sets passLengthValue and returns false, while
    // "1234" clears the error and returns true. It never calls onValidationChange.
    fun validateCurrentPin(): Boolean {
        currentPinError =
            if (currentPinText.value.length != currentPinOptions.pinLength) {
                errors.passLengthValue
            } else {
                null
            }
        return currentPinError == null
    }

    // Reads all three texts once, so both validators see the same snapshot. It fetches the rules
    // separately for each validator and always reports the result through onValidationChange.
    fun validateAllPins(): Boolean {
        val currentPin = currentPinText.value
        val newPin = newPinText.value
        val confirmPin = confirmPinText.value

        newPinError = FibaPinValidator.validateNewPin(
            currentPin,
            newPin,
            PinManagerProvider.pinManager.validationRules(),
            errors,
            newPinOptions.pinLength
        )
        confirmPinError = FibaPinValidator.validateConfirmPin(
            currentPin,
            newPin,
            confirmPin,
            PinManagerProvider.pinManager.validationRules(),
            errors,
            confirmPinOptions.pinLength
        )

        // The current PIN error is not part of this result; it is checked by validateCurrentPin
        // instead.
        val isPinValid = newPinError == null && confirmPinError == null
        onValidationChange(isPinValid)
        return isPinValid
    }

    val onSubmit: () -> Unit = {
        if (validateCurrentPin() && validateAllPins()) {
            scope.launch {
                PinDefineEffect(currentPinText, newPinText)
            }
        }
    }

    Column(modifier = modifier) {
        PinInput(
            modifier = Modifier,
            value = currentPinText.value,
            onValueChange = { newText -> currentPinText.value = newText },
            error = currentPinError,
            options = currentPinOptions
        )

        PinInput(
            modifier = Modifier,
            value = newPinText.value,
            onValueChange = { newText -> newPinText.value = newText },
            error = newPinError,
            options = newPinOptions
        )

        PinInput(
            modifier = Modifier,
            value = confirmPinText.value,
            onValueChange = { newText -> confirmPinText.value = newText },
            error = confirmPinError,
            options = confirmPinOptions
        )
    }

    // Handles UI events coming from the wrapper, e.g. a submit request
    LaunchedEffect(key1 = wrapper) {
        // This effect restarts only when the wrapper instance changes.
        PinDefineEventHandler(
            wrapper,
            currentPinOptions,
            onSubmit,
            currentPinText,
            newPinText,
            confirmPinText
        )
    }

    // Re-validates whenever any of the entered pins changes
    LaunchedEffect(currentPinText.value, newPinText.value, confirmPinText.value) {
        // The effect is keyed on the three text values, so every edit cancels the running block
        // and starts a new one with the current texts.
        CombinedBooleanAction(
            { validateCurrentPin() },
            { validateAllPins() },
            onValidationChange
        )
    }
}
