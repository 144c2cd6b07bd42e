/*
 * Acts on one PIN UI event each time collect is called. ClearPin empties the PIN text,
 * ClearAndFocus empties it and then focuses the field, and SendPin runs the suspending send
 * action. A null wrapper or any other event does nothing.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.misalix.gfsdk.api.component.util.PinUIEvent
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper
import com.misalix.gfsdk.api.extension.empty
import kotlinx.coroutines.android.awaitFrame
import timber.log.Timber

class PinUiEventCollector(
    val uiEvent: PinUiEventWrapper?,

    private val focusRequester: FocusRequester,
    private val onSendPin: suspend () -> Unit,
    private val pinState: MutableState<String>,
) {

    suspend fun collect() {
        Timber.i("FibaRegisteredPinInput uiEvent: $uiEvent")
        when (uiEvent?.event) {
            PinUIEvent.ClearPin -> {
                pinState.value = String.empty()
            }

            PinUIEvent.ClearAndFocus -> {
                pinState.value = String.empty()
                // Suspends until the next frame, so focus is requested only after the emptied
                // value has had a frame to show.
                awaitFrame()
                focusRequester.requestFocus()
            }

            PinUIEvent.SendPin -> {
                onSendPin.invoke()
            }

            else -> {
                // no action
            }
        }
    }
}
