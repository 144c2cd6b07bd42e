/*
 * Converts each incoming BaseResponse with toRemoteData and emits the result to the wrapped
 * collector, keeping one output per input.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

class FilteredListApiFlowCollector<T>(private val collector: FlowCollector<GFRemoteData<T>>) : FlowCollector<BaseResponse<T>> {
    override suspend fun emit(value: BaseResponse<T>) {
        collector.emit(value.toRemoteData())
    }
}
