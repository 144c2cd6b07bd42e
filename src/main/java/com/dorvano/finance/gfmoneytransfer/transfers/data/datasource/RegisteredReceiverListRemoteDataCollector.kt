/*
 * Forwards each BaseResponse to the wrapped GFRemoteData collector after converting it with
 * toRemoteData, keeping a one-to-one, in-order mapping. Emit suspends until the downstream accepts
 * the value.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

class RegisteredReceiverListRemoteDataCollector<T>(private val collector: FlowCollector<GFRemoteData<T>>) :
    FlowCollector<BaseResponse<T>> {
    override suspend fun emit(value: BaseResponse<T>) {
        collector.emit(value.toRemoteData())
    }
}
