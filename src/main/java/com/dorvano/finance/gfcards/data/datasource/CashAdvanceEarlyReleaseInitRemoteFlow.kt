/*
 * Lets callers collect GFRemoteData instead of BaseResponse for the early-release init call.
 * collect passes the caller's collector to the source, wrapped in
 * CashAdvanceEarlyReleaseInitRemoteCollector, which converts each value with toRemoteData before
 * forwarding it.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CashAdvanceEarlyReleaseInitRemoteFlow(
    private val source: Flow<BaseResponse<CashAdvanceEarlyReleaseInitResponse>>
) : Flow<GFRemoteData<CashAdvanceEarlyReleaseInitResponse>> {
    override suspend fun collect(collector: FlowCollector<GFRemoteData<CashAdvanceEarlyReleaseInitResponse>>) {
        // The source stays idle until collect is called. Each collection starts it again, and
        // errors from the source propagate unchanged.
        source.collect(CashAdvanceEarlyReleaseInitRemoteCollector(collector))
    }
}
