/*
 * Runs the success or error callback for each incoming UI state, then re-emits every state
 * unchanged, including other kinds, into the given shared flow.
 */
package com.dorvano.finance.gfbase.extensions

import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.state.GFUIState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class CollectAtSharedFlowCollector<T>(
    private val onSuccess: (T) -> Unit, private val onError: (GFException) -> Unit,
    private val sharedFlow: MutableSharedFlow<GFUIState<T>>
) : FlowCollector<GFUIState<T>> {
    override suspend fun emit(value: GFUIState<T>) {
        value.run {
            if (this is GFUIState.Success) {
                // A success with null data skips the callback but is still forwarded.
                data?.let { onSuccess(it) }
            }
            if (this is GFUIState.Error) {
                error.let { onError(it) }
            }
        }
        // Runs after the callbacks, so subscribers receive the state only once they return.
        sharedFlow.emit(value)
    }
}
