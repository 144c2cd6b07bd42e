/*
 * Suspend block run for each PIN UI event: it logs the wrapper, then acts on the wrapped event.
 * ClearPin empties the shared PIN state, ClearAndFocus also moves focus back to the field, and
 * SendPin runs the suspend callback held in callbackRef. A null wrapper or any other event is only
 * logged.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.misalix.gfsdk.api.component.util.PinUIEvent
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper
import com.misalix.gfsdk.api.extension.empty
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import timber.log.Timber

internal class PinUiEventHandler2(
    private val eventWrapper: PinUiEventWrapper?,
    private val focusRequester: FocusRequester,
    private val callbackRef: Ref.ObjectRef<Any?>,
    private val pinState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.i("FibaSoftLoginPinInput uiEvent: " + eventWrapper)
        val uiEventWrapper = eventWrapper
        val event = uiEventWrapper?.event
        if (event == PinUIEvent.ClearPin)
        {
            pinState.value = String.empty()
        }
        else if (event == PinUIEvent.ClearAndFocus)
        {
            pinState.value = String.empty()

            // Suspends until the next frame so the cleared text is composed before focus is
            // requested.
            awaitFrame()

            focusRequester.requestFocus()
        }
        else if (event == PinUIEvent.SendPin)
        {
            (callbackRef.element as suspend () -> Unit).invoke()
        }
    }
}
