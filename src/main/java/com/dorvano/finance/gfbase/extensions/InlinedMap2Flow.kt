package com.dorvano.finance.gfbase.extensions

import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.state.GFUIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each GFBankResult of [flow] to a GFUIState through [InlinedMap2Collector],
 * which gets the success mapper, the message box store, the screen name and the
 * PIN callback.
 */
internal class InlinedMap2Flow(
    private val flow: Flow<GFBankResult<*>>,
    private val successMapper: suspend (Any?) -> GFUIState<*>,
    private val store: GFMessageBoxStore,
    private val screenName: String,
    private val onPinRequire: () -> Unit
) : Flow<GFUIState<*>> {
    /**
     * Each collect call builds a new InlinedMap2Collector, so separate collectors never share one.
     */
    override suspend fun collect(collector: FlowCollector<GFUIState<*>>) {
        flow.collect(InlinedMap2Collector(collector, successMapper, store, screenName, onPinRequire))
    }
    /**
     * Does the same as collect, and can be called directly on this class.
     */
    suspend fun collectInto(collector: FlowCollector<GFUIState<*>>) {
        flow.collect(InlinedMap2Collector(collector, successMapper, store, screenName, onPinRequire))
    }
}
