/*
 * Adapts a flow of early release accepting responses into a flow of remote data. Collection is
 * lazy: calling collect subscribes upstream with an adapter collector, which converts and forwards
 * each response in order.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CashAdvanceEarlyReleaseAcceptingFlow(
    private val upstream: Flow<BaseResponse<CashAdvanceEarlyReleaseAcceptingResponse>>
) : Flow<GFRemoteData<CashAdvanceEarlyReleaseAcceptingResponse>> {
    override suspend fun collect(collector: FlowCollector<GFRemoteData<CashAdvanceEarlyReleaseAcceptingResponse>>) {
        upstream.collect(CashAdvanceEarlyReleaseAcceptingFlowCollector(collector))
    }
}
