/*
 * Applies one pin UI event to an OtpManager. Both clear events empty the code and unblock input,
 * and ClearAndFocus then moves focus to the pin field after a frame. run suspends because of that
 * frame wait, so it has to be called from a coroutine.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.component.util.FibaPinInputOptions
import com.misalix.gfsdk.api.component.util.PinUIEvent
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper
import com.misalix.gfsdk.api.extension.empty
import kotlinx.coroutines.android.awaitFrame
import timber.log.Timber

internal class PinUiEventCollector2(
    private val uiEvent: PinUiEventWrapper?,
    private val pinInputState: OtpManager,
    private val options: FibaPinInputOptions,
) {
    suspend fun run() {
        Timber.i("FibaSmsInput uiEvent: $uiEvent")
        // A null wrapper makes this subject null, and a null subject, like any other event,
        // reaches the empty else branch and changes nothing.
        when (uiEvent?.event) {
            PinUIEvent.ClearPin -> {
                pinInputState.setCode(String.empty())
                pinInputState.setBlocked(false)
            }

            PinUIEvent.ClearAndFocus -> {
                pinInputState.setCode(String.empty())
                pinInputState.setBlocked(false)
                // Wait for the next frame before requesting focus
                awaitFrame()
                options.focusRequester.requestFocus()
            }

            else -> {}
        }
    }
}
