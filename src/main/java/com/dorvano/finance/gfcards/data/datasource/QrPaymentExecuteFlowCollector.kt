/*
 * Forwards each BaseResponse execute result to the wrapped collector after converting it with
 * toRemoteData; QrPaymentExecuteFlow creates one per collection.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import kotlinx.coroutines.flow.FlowCollector

class QrPaymentExecuteFlowCollector(private val collector: FlowCollector<GFRemoteData<SuccessPageResponse>>) :
    FlowCollector<BaseResponse<SuccessPageResponse>> {

    override suspend fun emit(value: BaseResponse<SuccessPageResponse>) {
        // Conversion happens before emit, so if toRemoteData throws, nothing reaches downstream.
        collector.emit(value.toRemoteData())
    }
}
