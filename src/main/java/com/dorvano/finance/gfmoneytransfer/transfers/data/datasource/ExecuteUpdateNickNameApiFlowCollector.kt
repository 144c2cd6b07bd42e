/*
 * Wraps a downstream collector so that each BaseResponse it receives is converted with
 * toRemoteData and forwarded, one emission per input, in order.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

class ExecuteUpdateNickNameApiFlowCollector<T>(private val collector: FlowCollector<GFRemoteData<T>>) :
    FlowCollector<BaseResponse<T>> {

    override suspend fun emit(value: BaseResponse<T>) {
        collector.emit(value.toRemoteData())
    }
}
