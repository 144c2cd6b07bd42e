/*
 * Emits the given UI state to the collector unchanged, without mapping or filtering it.
 */
package com.dorvano.finance.gfbase.extensions

import com.dorvano.finance.gfbase.state.GFUIState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitFlatMapOnSuccess2(
    result: GFUIState<*>
) {
    emit(result)
}
