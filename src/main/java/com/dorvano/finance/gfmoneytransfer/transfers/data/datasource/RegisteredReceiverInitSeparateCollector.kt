/*
 * Every base response becomes one remote-data value that is passed straight to the wrapped
 * collector, with nothing buffered or dropped, the same as the merge collector.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

internal class RegisteredReceiverInitSeparateCollector<T>(
    private val collector: FlowCollector<GFRemoteData<T>>,
) : FlowCollector<BaseResponse<T>> {
    override suspend fun emit(value: BaseResponse<T>) {
        collector.emit(value.toRemoteData())
    }
}
