/*
 * Wraps a flow of remote closing summary responses so that collectors receive
 * GFData<CardClosingSummaryModel> instead; mapping happens only while collect runs.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingSummaryResponse
import com.dorvano.finance.gfcards.domain.model.cardClosing.CardClosingSummaryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardClosingSummaryMappedFlow(
    private val upstream: Flow<GFRemoteData<CardClosingSummaryResponse>>,
) : Flow<GFData<CardClosingSummaryModel>> {

    override suspend fun collect(collector: FlowCollector<GFData<CardClosingSummaryModel>>) {
        // A new CardClosingSummaryMappedCollector, which holds only the downstream collector, is
        // created for each collect call.
        upstream.collect(CardClosingSummaryMappedCollector(collector))
    }
}
