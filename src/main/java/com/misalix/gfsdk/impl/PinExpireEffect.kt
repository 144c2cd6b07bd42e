/*
 * Reacts to the event held in the wrapper when invoked: SendPin calls the onSendPin callback, and
 * the two clear events reset both pin fields, with ClearAndFocus also moving focus to the input.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions
import com.misalix.gfsdk.api.component.util.PinUIEvent
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper
import com.misalix.gfsdk.api.extension.empty
import kotlinx.coroutines.android.awaitFrame
import timber.log.Timber

class PinExpireEffect(
    private val uiEventWrapper: PinUiEventWrapper?,
    private val inputOptions: FibaPinInputOptions,
    private val onSendPin: () -> Unit,
    private val pinState: MutableState<String>,
    private val confirmPinState: MutableState<String>,
) {
    suspend operator fun invoke() {
        Timber.i("FibaPinExpireInputs uiEvent: $uiEventWrapper")
        // A null wrapper, or any event not listed here, reaches the empty else branch and changes
        // nothing.
        when (uiEventWrapper?.event) {
            PinUIEvent.SendPin -> onSendPin()
            // Resets both fields and leaves focus where it is.
            PinUIEvent.ClearPin -> {
                pinState.value = String.empty()
                confirmPinState.value = String.empty()
            }

            PinUIEvent.ClearAndFocus -> {
                pinState.value = String.empty()
                confirmPinState.value = String.empty()
                // Wait for the next frame so the cleared inputs are laid out before focusing
                awaitFrame()
                // Focus goes to the input through the focus requester held in inputOptions.
                inputOptions.focusRequester.requestFocus()
            }

            else -> {

            }
        }
    }
}
