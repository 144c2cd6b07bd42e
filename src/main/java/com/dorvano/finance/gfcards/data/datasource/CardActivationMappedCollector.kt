/*
 * Collector adapter that converts every raw response to remote data before passing it on, one
 * output per input, in order.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

class CardActivationMappedCollector(
    private val collector: FlowCollector<GFRemoteData<String>>
) : FlowCollector<BaseResponse<String>> {

    override suspend fun emit(value: BaseResponse<String>) {
        // Suspends until the downstream collector accepts the converted value.
        collector.emit(value.toRemoteData())
    }
}
