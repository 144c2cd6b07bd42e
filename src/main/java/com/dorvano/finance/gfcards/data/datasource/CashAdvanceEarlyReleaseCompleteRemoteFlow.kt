/*
 * Presents a source flow of BaseResponse values as a flow of GFRemoteData values by routing each
 * upstream element through a collector that wraps the downstream one.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CashAdvanceEarlyReleaseCompleteRemoteFlow(
    private val source: Flow<BaseResponse<CashAdvanceEarlyReleaseCompleteResponse>>
) : Flow<GFRemoteData<CashAdvanceEarlyReleaseCompleteResponse>> {
    override suspend fun collect(collector: FlowCollector<GFRemoteData<CashAdvanceEarlyReleaseCompleteResponse>>) {
        // Each call collects the source again with a new wrapping collector, so separate
        // collectors get separate upstream collections.
        source.collect(CashAdvanceEarlyReleaseCompleteFlowCollector(collector))
    }
}
