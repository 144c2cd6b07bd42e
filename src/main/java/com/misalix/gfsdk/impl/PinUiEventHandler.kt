/*
 * Applies one pin UI event per invocation. ClearPin and ClearAndFocus empty both pin fields and
 * call onClear, and ClearAndFocus also refocuses the input afterwards. SendPin calls onSendPin,
 * while a null wrapper or any other event does nothing.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions
import com.misalix.gfsdk.api.component.util.PinUIEvent
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper
import com.misalix.gfsdk.api.extension.empty
import kotlinx.coroutines.android.awaitFrame
import timber.log.Timber

class PinUiEventHandler(
    private val uiEvent: PinUiEventWrapper?,
    private val onClear: () -> Unit,
    private val inputOptions: FibaPinInputOptions,
    private val onSendPin: () -> Unit,
    private val pinState: MutableState<String>,
    private val confirmPinState: MutableState<String>
) {
    suspend operator fun invoke() {
        Timber.i("FibaPinForgotInputs uiEvent: $uiEvent")
        // uiEvent is fixed at construction, so each handler instance always reacts to the same
        // event.
        when (uiEvent?.event) {
            PinUIEvent.ClearPin -> {
                pinState.value = String.empty()
                confirmPinState.value = String.empty()
                onClear()
            }
            PinUIEvent.ClearAndFocus -> {
                pinState.value = String.empty()
                confirmPinState.value = String.empty()
                onClear()
                // Waits for the next frame before requesting focus, so the request follows the
                // cleared fields rather than racing their update.
                awaitFrame()
                inputOptions.focusRequester.requestFocus()
            }
            PinUIEvent.SendPin -> {
                onSendPin()
            }
            else -> {}
        }
    }
}
