/*
 * Turns a flow of BaseResponse receiver-list results into a flow of GFRemoteData by collecting the
 * upstream flow through RegisteredReceiverListRemoteDataCollector, which converts each value.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegisteredReceiverListFlow(private val flow: Flow<BaseResponse<RegisteredReceiverListResponse>>) :
    Flow<GFRemoteData<RegisteredReceiverListResponse>> {
    override suspend fun collect(collector: FlowCollector<GFRemoteData<RegisteredReceiverListResponse>>) {
        // Every collect re-collects the upstream flow, and the converted values keep upstream
        // order.
        flow.collect(RegisteredReceiverListRemoteDataCollector(collector))
    }
}
