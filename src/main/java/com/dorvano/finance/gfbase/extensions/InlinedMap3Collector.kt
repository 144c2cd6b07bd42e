/*
 * Turns each value of a bank result stream into a UI state and hands it on to the downstream
 * collector, one state for every value received. Success data is wrapped unchanged, and PIN events
 * become required-action errors. Errors are converted with the message box store and the screen
 * name. The same PIN callback is used both in the PIN-required exception and as the retry handler
 * for converted errors.
 */
package com.dorvano.finance.gfbase.extensions

import com.dorvano.finance.gfbank.common.GFBankEvent
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbase.exception.RequiredActionException
import com.dorvano.finance.gfbase.exception.RequiredOwner
import com.dorvano.finance.gfbase.exception.toGFError
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.state.GFUIState
import kotlinx.coroutines.flow.FlowCollector

/**
 * T is not constrained, so the element type is checked only by the cast inside emit.
 */
internal class InlinedMap3Collector<T>(
    private val collector: FlowCollector<GFUIState<*>>,
    private val onPinRequire: () -> Unit,
    private val store: GFMessageBoxStore,
    private val screenName: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a GFBankResult, or the cast throws ClassCastException before
        // anything is emitted.
        val state: GFUIState<*> = when (val res = value as GFBankResult<*>) {
            is GFBankResult.Success -> GFUIState.Success(res.data)
            is GFBankResult.Event -> when (val event = res.event) {
                is GFBankEvent.PinRequire -> GFUIState.Error(
                    RequiredActionException.Pin(RequiredOwner.GF, onPinRequire)
                )
                is GFBankEvent.PinExpire -> GFUIState.Error(RequiredActionException.PinExpired)
                is GFBankEvent.PinDefine -> GFUIState.Error(RequiredActionException.PinDefine)
                is GFBankEvent.ConfirmationRequire -> GFUIState.EMPTY
            }
            is GFBankResult.Error -> GFUIState.Error(
                res.exception.toGFError(store, screenName, retryHandler = onPinRequire)
            )
            is GFBankResult.Loading -> GFUIState.Loading(res.show)
            is GFBankResult.EMPTY -> GFUIState.EMPTY
        }
        // ConfirmationRequire and EMPTY both emit GFUIState.EMPTY, so no input is dropped. This
        // call suspends until the downstream collector has taken the state.
        collector.emit(state)
    }
}
