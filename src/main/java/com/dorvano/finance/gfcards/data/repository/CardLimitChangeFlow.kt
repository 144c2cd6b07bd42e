/*
 * Turns a flow of remote card-limit-change results into a flow of domain results. Each upstream
 * value passes through CardLimitChangeFlowCollector on its way to the caller's collector.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeResponse
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardLimitChangeFlow(
    private val flow: Flow<GFRemoteData<CardLimitChangeResponse>>
) : Flow<GFData<CardLimitChangeModel>> {
    /**
     * Each collection starts a fresh collection of the wrapped flow with its own adapter, and
     * nothing is buffered or shared between collections.
     */
    override suspend fun collect(collector: FlowCollector<GFData<CardLimitChangeModel>>) {
        flow.collect(CardLimitChangeFlowCollector(collector))
    }
}
