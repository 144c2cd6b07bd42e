/*
 * Decorates a downstream FlowCollector; each upstream value goes through emit, which picks the
 * state to forward and then emits it once.
 */
package com.dorvano.finance.gfbase.extensions

import com.dorvano.finance.gfbase.state.GFUIState
import kotlinx.coroutines.flow.FlowCollector

// Passes each state downstream, replacing only successful states with the transform's result.
class MapOnSuccessCollector<T>(
    private val collector: FlowCollector<GFUIState<T>>,
    private val transform: suspend (T) -> GFUIState<T>
) : FlowCollector<GFUIState<T>> {

    override suspend fun emit(value: GFUIState<T>) {
        // The when acts as an expression, so each branch yields the state to forward; for Success,
        // component1() unpacks the payload.
        when(value) {
            is GFUIState.Success  -> transform(value.component1())
            is GFUIState.Error    -> value
            is GFUIState.Loading  -> value
            is GFUIState.EMPTY    -> value
        }.also {
            // This runs only after transform returns, so output order follows input order; if
            // transform throws, nothing is emitted for that value.
            collector.emit(it)
        }
    }
}
