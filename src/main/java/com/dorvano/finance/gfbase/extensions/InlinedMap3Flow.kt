/*
 * Adapts a flow of bank results into a flow of UI states by wrapping the downstream collector in
 * InlinedMap3Collector. The flow is cold: the source runs only when collected, and each collection
 * collects the source again.
 */
package com.dorvano.finance.gfbase.extensions

import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.state.GFUIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each GFBankResult of [flow] to a GFUIState:
 *   Success      → GFUIState.Success(data)
 *   Event/PIN    → GFUIState.Error(RequiredActionException.Pin)
 *   Event/Expire → GFUIState.Error(RequiredActionException.PinExpired)
 *   Event/Define → GFUIState.Error(RequiredActionException.PinDefine)
 *   Event/Confirmation → GFUIState.EMPTY
 *   Error        → GFUIState.Error(e.toGFError(...))
 *   Loading      → GFUIState.Loading(show)
 *   EMPTY        → GFUIState.EMPTY
 */
internal class InlinedMap3Flow(
    private val flow: Flow<GFBankResult<*>>,
    private val onPinRequire: () -> Unit,
    private val store: GFMessageBoxStore,
    private val screenName: String
) : Flow<GFUIState<*>> {
    /**
     * A new collector is built for each collection, so separate collections share no mapping
     * state.
     */
    override suspend fun collect(collector: FlowCollector<GFUIState<*>>) {
        flow.collect(InlinedMap3Collector(collector, onPinRequire, store, screenName))
    }
    /**
     * Behaves exactly like collect. It can be called directly on this concrete type.
     */
    suspend fun collectInto(collector: FlowCollector<GFUIState<*>>) {
        flow.collect(InlinedMap3Collector(collector, onPinRequire, store, screenName))
    }
}
