/*
 * Wraps a flow of remote card-limit-summary results and presents it as a flow of domain results.
 * The conversion happens in CardLimitSummaryFlowCollector, which collect installs around the
 * caller's collector.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitSummaryResponse
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitSummaryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardLimitSummaryFlow(
    private val flow: Flow<GFRemoteData<CardLimitSummaryResponse>>
) : Flow<GFData<CardLimitSummaryModel>> {
    /**
     * Delegates straight to the wrapped flow's collect, so completion and errors of that flow
     * reach the caller unchanged.
     */
    override suspend fun collect(collector: FlowCollector<GFData<CardLimitSummaryModel>>) {
        flow.collect(CardLimitSummaryFlowCollector(collector))
    }
}
