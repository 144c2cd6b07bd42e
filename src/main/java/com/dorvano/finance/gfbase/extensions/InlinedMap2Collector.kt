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
 * Maps GFBankResult values to GFUIState; success data goes through [successMapper],
 * errors are converted with the store, the screen name and the PIN callback.
 */
internal class InlinedMap2Collector<T>(
    private val collector: FlowCollector<GFUIState<*>>,
    private val successMapper: suspend (Any?) -> GFUIState<*>,
    private val store: GFMessageBoxStore,
    private val screenName: String,
    private val onPinRequire: () -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state: GFUIState<*> = when (val res = value as GFBankResult<*>) {
            is GFBankResult.Success -> successMapper(res.data)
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
        collector.emit(state)
    }
}
