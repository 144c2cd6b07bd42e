/*
 * Maps each remote card closing summary response to GFData<CardClosingSummaryModel> and forwards
 * it, leaving the whole conversion to the shared mapRemoteData extension called with
 * CardClosingSummaryMapper.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingSummaryResponse
import com.dorvano.finance.gfcards.domain.mapper.cardClosing.CardClosingSummaryMapper
import com.dorvano.finance.gfcards.domain.model.cardClosing.CardClosingSummaryModel
import kotlinx.coroutines.flow.FlowCollector

class CardClosingSummaryMappedCollector(
    private val collector: FlowCollector<GFData<CardClosingSummaryModel>>,
) : FlowCollector<GFRemoteData<CardClosingSummaryResponse>> {

    override suspend fun emit(value: GFRemoteData<CardClosingSummaryResponse>) {
        // The response is passed to the mapper as it arrives, without a check of its own.
        val mapped =
            value.mapRemoteData(CardClosingSummaryMapper)
        // The downstream emit is awaited directly, so a slow or failing collector holds up or
        // fails the upstream emission that called this.
        collector.emit(mapped)
    }
}
