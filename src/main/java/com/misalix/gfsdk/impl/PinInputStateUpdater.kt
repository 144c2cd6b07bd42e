/*
 * Recomputes whether the pin input is enabled from the entered text, the token, and the loading
 * and error states, and writes the results back into the shared error and enabled states.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions

internal class PinInputStateUpdater(
    private val pinText: String,
    private val pinToken: String?,
    private val options: FibaPinInputOptions,
    private val errorState: MutableState<Boolean>,
    private val loadingState: State<Boolean>,
    private val enabledState: MutableState<Boolean>
) {
    fun update() {
        // Latches the error flag: loading sets it, and nothing here clears it.
        errorState.value = errorState.value || loadingState.value
        val hasRequiredToken = pinText.isNotEmpty() && pinToken != null
        val hasAttemptAndErrorState = errorState.value && !loadingState.value
        // Once enabled, the input stays length-valid; with pinLength 6 and four characters, it is
        // valid only if already enabled or an error shows without loading.
        val isLengthValid = enabledState.value || hasAttemptAndErrorState || (pinText.length == options.pinLength)
        // Empty text or a null token always disables the input.
        enabledState.value = hasRequiredToken && isLengthValid
    }
}
