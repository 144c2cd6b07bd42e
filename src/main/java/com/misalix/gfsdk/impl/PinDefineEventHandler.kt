/*
 * Applies one PIN-definition UI event to the PIN, confirmation and error states that the caller
 * owns. Both clear events empty all three states. A send event only calls the supplied callback,
 * and a null wrapper or any other event does nothing.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions
import com.misalix.gfsdk.api.component.util.PinUIEvent
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper
import com.misalix.gfsdk.api.extension.empty
import kotlinx.coroutines.android.awaitFrame
import timber.log.Timber

class PinDefineEventHandler(
    private val uiEventWrapper: PinUiEventWrapper?,
    private val options: FibaPinInputOptions,
    private val onSendPin: () -> Unit,
    private val pinState: MutableState<String>,
    private val confirmPinState: MutableState<String>,
    private val errorState: MutableState<String>,
) {
    suspend fun handle() {
        Timber.v("FibaPinDefineInputs uiEvent: $uiEventWrapper")
        // A null wrapper makes the subject null, which matches no branch and falls through to the
        // else case.
        when (uiEventWrapper?.event) {
            PinUIEvent.ClearPin -> {
                pinState.value = String.empty()
                confirmPinState.value = String.empty()
                // errorState is cleared as well; both clear events empty all
                // three fields.
                errorState.value = String.empty()
            }

            PinUIEvent.ClearAndFocus -> {
                pinState.value = String.empty()
                confirmPinState.value = String.empty()
                errorState.value = String.empty()
                // Suspends until the next frame, so focus is requested one frame after the states
                // are emptied.
                awaitFrame()
                options.focusRequester.requestFocus()
            }

            PinUIEvent.SendPin -> {
                onSendPin()
            }

            else -> {
                // no operation needed
            }
        }
    }
}
