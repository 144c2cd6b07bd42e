/*
 * Turns a flow of BaseResponse success-screen results into GFRemoteData by collecting upstream
 * through RegisteredReceiverSuccessMergeRemoteDataCollector, which converts each value.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegisteredReceiverSuccessMergeFlow(private val flow: Flow<BaseResponse<SuccessScreenResponse>>) :
    Flow<GFRemoteData<SuccessScreenResponse>> {
    override suspend fun collect(collector: FlowCollector<GFRemoteData<SuccessScreenResponse>>) {
        // Each collect re-collects the upstream flow, and converted values keep upstream order.
        flow.collect(RegisteredReceiverSuccessMergeRemoteDataCollector(collector))
    }
}
