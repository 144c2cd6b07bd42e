/*
 * Turns a flow of BaseResponse list-detail results into a flow of GFRemoteData by routing upstream
 * values through RegisteredReceiverListDetailRemoteDataCollector, which converts each one.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverListDetailResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegisteredReceiverListDetailFlow(private val flow: Flow<BaseResponse<RegisteredReceiverListDetailResponse>>) :
    Flow<GFRemoteData<RegisteredReceiverListDetailResponse>> {
    override suspend fun collect(collector: FlowCollector<GFRemoteData<RegisteredReceiverListDetailResponse>>) {
        // Each collect call starts a new collection of the upstream flow, and the converted values
        // reach the collector in upstream order, one per upstream value.
        flow.collect(RegisteredReceiverListDetailRemoteDataCollector(collector))
    }
}
