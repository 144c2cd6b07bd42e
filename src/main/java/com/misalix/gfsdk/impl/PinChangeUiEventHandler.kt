/*
 * Reacts to the single UI event held by the wrapper for the change-PIN inputs: it empties the
 * current, new and repeated PIN states, empties them and moves focus back to the input, or calls
 * the send callback. A null wrapper, a null event or any other event leaves every state untouched.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions
import com.misalix.gfsdk.api.component.util.PinUIEvent
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper
import com.misalix.gfsdk.api.extension.empty
import kotlinx.coroutines.android.awaitFrame
import timber.log.Timber

class PinChangeUiEventHandler(
    private val uiEventWrapper: PinUiEventWrapper?,
    private val inputOptions: FibaPinInputOptions,
    private val onSendPin: () -> Unit,
    private val pinState: MutableState<String>,
    private val newPinState: MutableState<String>,
    private val repeatPinState: MutableState<String>,
) {

    suspend operator fun invoke() {
        Timber.i("FibaPinChangeInputs uiEvent: $uiEventWrapper")
        // The safe call makes a null wrapper fall through to the empty else branch.
        when (uiEventWrapper?.event) {
            PinUIEvent.ClearPin -> {
                pinState.value = String.empty()
                newPinState.value = String.empty()
                repeatPinState.value = String.empty()
            }
            PinUIEvent.ClearAndFocus -> {
                pinState.value = String.empty()
                newPinState.value = String.empty()
                repeatPinState.value = String.empty()
                // Suspends until the next frame, so focus is requested only after the emptied
                // values have been drawn.
                awaitFrame()
                inputOptions.focusRequester.requestFocus()
            }
            PinUIEvent.SendPin -> {
                // The handler does not read the PIN states here; the callback decides what to
                // send.
                onSendPin()
            }
            else -> {
                // do nothing
            }
        }
    }
}
