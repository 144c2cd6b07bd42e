/*
 * Turns the remote card debt summary flow into a flow of domain summary models by collecting it
 * through CardDebtSummaryMapCollector. The upstream is subscribed only when this flow is
 * collected.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.carddebtsummary.CardDebtSummaryResponse
import com.dorvano.finance.gfcards.domain.model.carddebtsummary.CardDebtSummaryModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CardDebtSummaryMapFlow(
    private val flow: Flow<GFRemoteData<CardDebtSummaryResponse>>
) : Flow<GFData<CardDebtSummaryModel>> {

    /**
     * Each call builds its own collector, so collections running at the same time stay
     * independent.
     */
    override suspend fun collect(
        collector: FlowCollector<GFData<CardDebtSummaryModel>>
    ) {
        flow.collect(CardDebtSummaryMapCollector(collector = collector))
    }
}
