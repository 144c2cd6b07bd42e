/*
 * Turns a flow of BaseResponse execute results, typed as SuccessPageResponse, into a flow of
 * GFRemoteData through QrPaymentExecuteFlowCollector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QrPaymentExecuteFlow(private val source: Flow<BaseResponse<SuccessPageResponse>>) :
    Flow<GFRemoteData<SuccessPageResponse>> {

    override suspend fun collect(collector: FlowCollector<GFRemoteData<SuccessPageResponse>>) {
        // A new converting collector is built on every collect call, so repeated collections share
        // no state.
        source.collect(QrPaymentExecuteFlowCollector(collector))
    }
}
