/*
 * Forwards each raw defer order response to a downstream GFRemoteData collector after converting
 * it with toRemoteData, giving one output per input.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

class DeferOrderRemoteCollector(
    private val collector: FlowCollector<GFRemoteData<String>>
) : FlowCollector<BaseResponse<String>> {
    override suspend fun emit(value: BaseResponse<String>) {
        collector.emit(value.toRemoteData())
    }
}
