package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceDetailResponse
import kotlinx.coroutines.flow.FlowCollector

// Forwards each response as remote data to the downstream collector.
internal class CashAdvanceDetailFlowCollector(
    private val collector: FlowCollector<GFRemoteData<CashAdvanceDetailResponse>>
) : FlowCollector<BaseResponse<CashAdvanceDetailResponse>> {
    /**
     * Converts each response in upstream order, one emission per response. toRemoteData keeps
     * the payload type of the response.
     */
    override suspend fun emit(value: BaseResponse<CashAdvanceDetailResponse>) = collector.emit(value.toRemoteData())
}
