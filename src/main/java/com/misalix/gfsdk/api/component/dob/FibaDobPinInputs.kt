/*
 * Renders two PIN fields, a new PIN and its confirmation, whose text lives in local remembered
 * state. Every edit stores the new text and reruns validate, which gets one error from
 * FibaPinValidator per field and tells onValidationChange whether both errors are null. When a
 * non-null pinUiEvent arrives with both fields at full length, runSubmitPins clears the first
 * field if validation passes. Otherwise the event only reruns validation so the errors show.
 */
package com.misalix.gfsdk.api.component.dob

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.misalix.gfsdk.api.model.Restriction
import kotlinx.coroutines.launch

/**
 * Two-field PIN input for the DOB flow, with shared validation and a PIN submitter.
 *
 * The new PIN is validated against [restrictions]; the confirm PIN is validated together with
 * the new PIN and [restrictions]. [onValidationChange] receives the result of every validation run.
 */
@Composable
fun FibaDobPinInputs(
    modifier: Modifier = Modifier,
    pinUiEvent: PinUiEventWrapper?,
    restrictions: List<Restriction>,
    errors: FibaPinValidationErrorMessages,
    newPinOptions: FibaPinInputOptions,
    confirmPinOptions: FibaPinInputOptions,
    onValidationChange: (Boolean) -> Unit
) {
    val scope = rememberCoroutineScope()
    var pinValue by remember { mutableStateOf(String.empty()) }
    var confirmPinValue by remember { mutableStateOf(String.empty()) }
    // Both errors start as errors.passLengthValue, so the fields show a length error before any
    // input. The first validate call replaces them.
    var pinErrorMessage by remember { mutableStateOf<String?>(errors.passLengthValue) }
    var confirmPinErrorMessage by remember { mutableStateOf<String?>(errors.passLengthValue) }

    // Both fields are checked on every run, even when only one changed, because the confirm check
    // also reads pinValue. It returns isValid so that runSubmitPins can branch on it.
    val validate = {
        pinErrorMessage = FibaPinValidator.validatePin(pinValue,restrictions,errors, newPinOptions.pinLength)
        confirmPinErrorMessage = FibaPinValidator.validateConfirmPin(pinValue,confirmPinValue,restrictions,errors,confirmPinOptions.pinLength )
        val isValid = pinErrorMessage == null && confirmPinErrorMessage == null
        onValidationChange(isValid)
        isValid
    }

    // Only submits when both inputs pass validation.
    val runSubmitPins: () -> Unit = { if (validate()) scope.launch { pinValue = String.empty() } }

    Column(modifier = modifier) {
        PinInput(
            modifier = Modifier.fillMaxWidth(),
            value = pinValue,
            onValueChange = { pinValue = it; validate() },
            error = pinErrorMessage,
            options = newPinOptions
        )
        PinInput(
            modifier = Modifier.fillMaxWidth(),
            value = confirmPinValue,
            onValueChange = { confirmPinValue = it; validate() },
            error = confirmPinErrorMessage,
            options = confirmPinOptions
        )
    }
    // Keyed on pinUiEvent, so it runs again only when that value changes. A null value means there
    // is no event to handle.
    LaunchedEffect(pinUiEvent) {
        if (pinUiEvent == null) return@LaunchedEffect
        // Both lengths are compared with newPinOptions.pinLength. For example, with a length of 4,
        // "1234" and "1234" go to runSubmitPins, while "123" and "1234" only rerun validation.
        if (pinValue.length == newPinOptions.pinLength && confirmPinValue.length == newPinOptions.pinLength) {
            runSubmitPins()
        } else {
            validate()
        }
    }
}
