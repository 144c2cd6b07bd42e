/*
 * Converts bank results into UI states in the same way as InlinedMap3Collector for events, loading
 * and empty results. Success and error states are left to caller-supplied suspending mappers
 * instead. One callback, pinAction, is used both for the PIN-required exception and as the retry
 * handler for errors.
 */
package com.dorvano.finance.gfbase.extensions

import com.dorvano.finance.gfbank.common.GFBankEvent
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.exception.RequiredActionException
import com.dorvano.finance.gfbase.exception.RequiredOwner
import com.dorvano.finance.gfbase.exception.toGFError
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.state.GFUIState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps GFBankResult values to GFUIState; success data goes through [successMapper]
 * and converted errors through [errorMapper].
 */
internal class InlinedMap4Collector<T>(
    private val collector: FlowCollector<GFUIState<*>>,
    private val successMapper: suspend (Any?) -> GFUIState<*>,
    private val pinAction: () -> Unit,
    private val errorMapper: suspend (GFException) -> GFUIState<*>,
    private val store: GFMessageBoxStore,
    private val screenName: String
) : FlowCollector<T> {
    /**
     * Each value is mapped and emitted in turn. A suspending mapper finishes before the next value
     * is handled.
     */
    override suspend fun emit(value: T) {
        // The value is cast without a check, so anything other than a GFBankResult throws
        // ClassCastException.
        val state: GFUIState<*> = when (val res = value as GFBankResult<*>) {
            is GFBankResult.Success -> successMapper(res.data)
            is GFBankResult.Event -> when (val event = res.event) {
                is GFBankEvent.PinRequire -> GFUIState.Error(
                    RequiredActionException.Pin(RequiredOwner.GF, pinAction)
                )
                is GFBankEvent.PinExpire -> GFUIState.Error(RequiredActionException.PinExpired)
                is GFBankEvent.PinDefine -> GFUIState.Error(RequiredActionException.PinDefine)
                is GFBankEvent.ConfirmationRequire -> GFUIState.EMPTY
            }
            is GFBankResult.Error -> {
                // The raw exception is converted first, using the store and the screen name. So
                // the error mapper always receives a GFException.
                val gfError = res.exception.toGFError(store, screenName, retryHandler = pinAction)
                // Whatever state the mapper returns is emitted. It need not be an Error state.
                errorMapper(gfError)
            }
            is GFBankResult.Loading -> GFUIState.Loading(res.show)
            is GFBankResult.EMPTY -> GFUIState.EMPTY
        }
        // Exactly one state is emitted for each input, including the EMPTY produced for a
        // confirmation request.
        collector.emit(state)
    }
}
