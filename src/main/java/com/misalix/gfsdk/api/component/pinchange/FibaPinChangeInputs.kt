/*
 * Collects a current, a new and a confirmation PIN, each in its own input with its own error text.
 * The current PIN is checked only for length, while the new and confirmation PINs go to
 * FibaPinValidator with rules from the pin manager. Each change to any PIN relaunches an effect
 * that hands both validators to BothTrueChecker along with onValidationChange. Events from
 * uiEventWrapper go to PinChangeUiEventHandler, which can clear fields or call onSendPin. That
 * submit path validates first and launches pinChangeSubmitJob only when both checks pass.
 */
package com.misalix.gfsdk.api.component.pinchange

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
import com.misalix.gfsdk.impl.BothTrueChecker
import com.misalix.gfsdk.impl.PinChangeUiEventHandler
import com.misalix.gfsdk.impl.PinManagerProvider
import com.misalix.gfsdk.impl.pinChangeSubmitJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun FibaPinChangeInputs(
    modifier: Modifier = Modifier,
    uiEventWrapper: PinUiEventWrapper?,
    errors: FibaPinValidationErrorMessages,
    currentPinOptions: FibaPinInputOptions,
    newPinOptions: FibaPinInputOptions,
    confirmPinOptions: FibaPinInputOptions,
    onValidationChange: (isValid: Boolean) -> Unit
) {
    val scope = rememberCoroutineScope()

    // These are delegated state values, so any lambda that reads them gets the value at the moment
    // it is called, not when the lambda was built.
    var pinState by remember { mutableStateOf(String.empty) }
    var newPinState by remember { mutableStateOf(String.empty) }
    var repeatPinState by remember { mutableStateOf(String.empty) }

    // Each error starts as the length message, so the fields show it before any validator has run.
    var currentPinError by remember { mutableStateOf<String?>(errors.passLengthValue) }
    var newPinError by remember { mutableStateOf<String?>(errors.passLengthValue) }
    var repeatPinError by remember { mutableStateOf<String?>(errors.passLengthValue) }

    // The rules are read once per composition and reused by both the new-PIN check and the
    // confirmation check.
    val rules = remember { PinManagerProvider.pinManager.rules() }

    val validateCurrent: () -> Boolean = {
        validateCurrentPin(currentPinOptions, errors, pinState, onErrorSet = { currentPinError = it })
    }
    val validateNew: () -> Boolean = {
        validateNewPins(
            newPinOptions, rules, errors, confirmPinOptions,
            pinState, newPinState, { newPinError = it },
            repeatPinState, { repeatPinError = it }
        )
    }
    // pinState and newPinState are read when onSendPin runs, so the submit always uses the latest
    // typed values.
    val onSendPin: () -> Unit = {
        submitIfValid(validateCurrent, validateNew, scope, pinState, newPinState)
    }

    Column(modifier = modifier) {
        PinInput(
            modifier = Modifier.fillMaxWidth(),
            text = pinState,
            onTextChange = { it -> pinState = it },
            error = currentPinError,
            options = currentPinOptions
        )

        PinInput(
            modifier = Modifier.fillMaxWidth(),
            text = newPinState,
            onTextChange = { it -> newPinState = it },
            error = newPinError,
            options = newPinOptions
        )

        PinInput(
            modifier = Modifier.fillMaxWidth(),
            text = repeatPinState,
            onTextChange = { it -> repeatPinState = it },
            error = repeatPinError,
            options = confirmPinOptions
        )
    }

    // The handler is relaunched only when uiEventWrapper changes. pinState is passed as a getter
    // so the handler can still read the live value.
    LaunchedEffect(uiEventWrapper) {
        PinChangeUiEventHandler(
            uiEventWrapper = uiEventWrapper,
            currentPinOptions = currentPinOptions,
            onSendPin = onSendPin,
            pinState = { pinState },
            onPinReset = { pinState = String.empty },
            onNewPinReset = { newPinState = String.empty },
            onConfirmReset = { repeatPinState = String.empty }
        )
    }

    // Keyed on all three strings, so typing in any field cancels the running check and starts a
    // new one.
    LaunchedEffect(pinState, newPinState, repeatPinState) {
        BothTrueChecker(validateCurrent, validateNew, onValidationChange)
    }
}

private fun validateCurrentPin(
    opts: FibaPinInputOptions,
    errors: FibaPinValidationErrorMessages,
    pinState: String,
    onErrorSet: (String?) -> Unit
): Boolean {
    // With pinLength 4, "123" gets the length message, while "1234" clears the error and returns
    // true.
    val error = if (pinState.length != opts.pinLength) {
        errors.passLengthValue
    } else {
        null
    }
    onErrorSet(error)
    return error == null
}

private fun validateNewPins(
    newOpts: FibaPinInputOptions,
    rules: List<String>,
    errors: FibaPinValidationErrorMessages,
    confirmOpts: FibaPinInputOptions,
    pinState: String,
    newPinState: String,
    onNewError: (String?) -> Unit,
    repeatPinState: String,
    onRepeatError: (String?) -> Unit
): Boolean {
    // Both errors are computed and set even if the first one fails, so each field shows its own
    // message.
    val err1 = FibaPinValidator.validateNewPin(pinState, newPinState, rules, errors, newOpts.pinLength)
    onNewError(err1)
    val err2 = FibaPinValidator.validateConfirmPin(
        pinState, newPinState, repeatPinState, rules, errors, confirmOpts.pinLength
    )
    onRepeatError(err2)
    return err1 == null && err2 == null
}

private fun submitIfValid(
    checkCurrent: () -> Boolean,
    checkNew: () -> Boolean,
    coroutineScope: CoroutineScope,
    pinState: String,
    newPinState: String
) {
    // Because of short-circuiting, a failing current PIN skips checkNew, and the new and
    // confirmation errors keep their previous values.
    if (checkCurrent() && checkNew()) {
        // The job runs in the composition scope, so it is cancelled if the composable leaves the
        // composition.
        coroutineScope.launch { pinChangeSubmitJob(pinState, newPinState) }
    }
}
