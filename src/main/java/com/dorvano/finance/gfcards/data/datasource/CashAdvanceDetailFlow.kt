/*
 * Exposes cash advance detail responses as remote data by collecting upstream through
 * CashAdvanceDetailFlowCollector, which converts each item on its way down.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceDetailResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CashAdvanceDetailFlow(
    private val upstream: Flow<BaseResponse<CashAdvanceDetailResponse>>
) : Flow<GFRemoteData<CashAdvanceDetailResponse>> {
    override suspend fun collect(collector: FlowCollector<GFRemoteData<CashAdvanceDetailResponse>>) {
        // Upstream runs in the caller's coroutine, so its failures surface from this collect call.
        upstream.collect(CashAdvanceDetailFlowCollector(collector))
    }
}
