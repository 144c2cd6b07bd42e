/*
 * Applies one UI event for an unregistered PIN input to a single PIN state. Both clear events
 * empty the PIN and call onClear. A send event hands the current PIN to the pin manager's
 * cancelPinRequest.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions
import com.misalix.gfsdk.api.component.util.PinUIEvent
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper
import com.misalix.gfsdk.api.extension.empty
import kotlinx.coroutines.android.awaitFrame
import timber.log.Timber

class UnRegisteredPinEventHandler(
    private val uiEventWrapper: PinUiEventWrapper?,
    private val onClear: () -> Unit,
    private val options: FibaPinInputOptions,
    private val pinState: MutableState<String>,
) {
    suspend fun handle() {
        Timber.i("FibaUnRegisteredPinInput uiEvent: $uiEventWrapper")
        when (uiEventWrapper?.event) {
            PinUIEvent.ClearPin -> {
                pinState.value = String.empty()
                onClear.invoke()
            }

            PinUIEvent.ClearAndFocus -> {
                // Unlike the define handler, the frame wait comes before clearing, so the PIN is
                // emptied only after the next frame.
                awaitFrame()
                pinState.value = String.empty()
                onClear.invoke()
                options.focusRequester.requestFocus()
            }

            PinUIEvent.SendPin -> {
                val pin = pinState.value
                // The PIN is not cleared here and onClear is not called.
                PinManagerProvider.getPinManager().cancelPinRequest(pin)
            }

            else -> {
                // no operation needed
            }
        }
    }
}
