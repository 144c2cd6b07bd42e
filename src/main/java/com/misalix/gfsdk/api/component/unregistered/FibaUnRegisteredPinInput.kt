/*
 * Renders a PIN field that keeps the typed PIN and its error message in local state. Each edit
 * goes from PinInput into pinState and then through validationAction, which sets or clears the
 * error and reports validity to onValidationChange. The host drives the field by passing a new
 * PinUiEventWrapper. That relaunches an effect that validates, clears, or clears and refocuses.
 */
package com.misalix.gfsdk.api.component.unregistered

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.misalix.gfsdk.api.component.common.PinInput
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions
import com.misalix.gfsdk.api.component.util.PinUIEvent
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper
import com.misalix.gfsdk.api.extension.empty

@Composable
fun FibaUnRegisteredPinInput(
    modifier: Modifier = Modifier,
    wrapper: PinUiEventWrapper?,
    isRequired: Boolean,
    errorText: String,
    options: FibaPinInputOptions,
    onValidationChange: (Boolean) -> Unit
) {
    val pinState = remember { mutableStateOf(String.empty()) }
    val errorState = remember { mutableStateOf<String?>(null) }

    // The lambda is rebuilt only when one of its keys changes. It reads pinState and errorState
    // through their state objects, so it always sees the current PIN.
    val validationAction = remember(errorText, options, onValidationChange, isRequired) {
        {
            // Length is the only check: with pinLength 6, "123" shows errorText and "123456"
            // clears it.
            errorState.value = if (pinState.value.length != options.pinLength) errorText else null
            val isValid = errorState.value == null
            onValidationChange(isValid)
            isValid && isRequired
        }
    }

    PinInput(
        modifier = modifier.fillMaxWidth(),
        pin = pinState.value,
        onPinChanged = { newValue ->
            pinState.value = newValue
            validationAction()
        },
        errorText = errorState.value,
        options = options
    )

    // Reacts to events pushed by the host through the wrapper.
    LaunchedEffect(wrapper) {
        // Keyed on the wrapper instance, so a new wrapper reruns this even for the same event; a
        // null wrapper does nothing.
        when (wrapper?.event) {
            PinUIEvent.SendPin -> validationAction()
            PinUIEvent.ClearPin -> pinState.value = String.empty()
            PinUIEvent.ClearAndFocus -> {
                pinState.value = String.empty()
                options.focusRequester.requestFocus()
            }
            null -> Unit
        }
    }
}
