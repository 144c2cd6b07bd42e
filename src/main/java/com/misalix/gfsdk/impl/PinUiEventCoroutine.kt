/*
 * Handles one wrapped UI event per execute call. ClearPin empties both the pin and confirm states
 * and then calls onClearPin, ClearAndFocus does the same and then moves focus, and SendPin
 * delegates to onSendPin. A null wrapper or any other event does nothing.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions
import com.misalix.gfsdk.api.component.util.PinUIEvent
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper
import com.misalix.gfsdk.api.extension.empty
import kotlinx.coroutines.android.awaitFrame
import timber.log.Timber

internal class PinUiEventCoroutine(
    private val uiEvent: PinUiEventWrapper?,
    private val onClearPin: () -> Unit,
    private val options: FibaPinInputOptions,
    private val onSendPin: () -> Unit,
    private val pinState: MutableState<String>,
    private val confirmState: MutableState<String>
) {
    suspend fun execute() {
        Timber.i("FibaDobPinInputs uiEvent: $uiEvent")
        when (uiEvent?.event) {
            // Both states are emptied before the callback runs, so onClearPin already sees empty
            // values.
            PinUIEvent.ClearPin -> {
                pinState.value = String.empty()
                confirmState.value = String.empty()
                onClearPin()
            }
            PinUIEvent.ClearAndFocus -> {
                pinState.value = String.empty()
                confirmState.value = String.empty()
                onClearPin()
                // Wait for the next frame before moving focus
                awaitFrame()
                // Focus is requested only after the suspension resumes, so it is lost if the
                // calling coroutine is cancelled during that frame.
                options.focusRequester.requestFocus()
            }
            // Sending leaves both pin states unchanged.
            PinUIEvent.SendPin -> onSendPin()
            else -> {}
        }
    }
}
