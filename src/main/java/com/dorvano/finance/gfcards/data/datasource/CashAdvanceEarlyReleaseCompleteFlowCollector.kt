/*
 * Converts each early release complete response into remote data and forwards it to the wrapped
 * collector, keeping upstream order.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CashAdvanceEarlyReleaseCompleteFlowCollector(
    private val collector: FlowCollector<GFRemoteData<CashAdvanceEarlyReleaseCompleteResponse>>
) : FlowCollector<BaseResponse<CashAdvanceEarlyReleaseCompleteResponse>> {
    /**
     * One downstream emission per upstream item, suspending until the downstream accepts it.
     */
    override suspend fun emit(value: BaseResponse<CashAdvanceEarlyReleaseCompleteResponse>) = collector.emit(value.toRemoteData())
}
