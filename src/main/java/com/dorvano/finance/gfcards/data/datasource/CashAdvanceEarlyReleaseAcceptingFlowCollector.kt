/*
 * Sits between an upstream of early release accepting responses and a collector of remote data,
 * converting items one at a time as they arrive.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CashAdvanceEarlyReleaseAcceptingFlowCollector(
    private val collector: FlowCollector<GFRemoteData<CashAdvanceEarlyReleaseAcceptingResponse>>
) : FlowCollector<BaseResponse<CashAdvanceEarlyReleaseAcceptingResponse>> {
    /**
     * Suspends until the downstream emit returns, so upstream waits for each item to be handled.
     */
    override suspend fun emit(value: BaseResponse<CashAdvanceEarlyReleaseAcceptingResponse>) = collector.emit(value.toRemoteData())
}
