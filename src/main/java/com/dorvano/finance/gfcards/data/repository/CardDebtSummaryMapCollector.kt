/*
 * Lets a collector of domain summary results receive raw remote summary responses. Each emitted
 * value is mapped through CardDebtSummaryMapper and passed on, following the same pattern as the
 * pay collector.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.carddebtsummary.CardDebtSummaryResponse
import com.dorvano.finance.gfcards.domain.mapper.carddebt.CardDebtSummaryMapper
import com.dorvano.finance.gfcards.domain.model.carddebtsummary.CardDebtSummaryModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * The wrapped collector receives every mapped value in the same order it arrives here.
 */
internal class CardDebtSummaryMapCollector(
    private val collector: FlowCollector<GFData<CardDebtSummaryModel>>
) : FlowCollector<GFRemoteData<CardDebtSummaryResponse>> {
    override suspend fun emit(value: GFRemoteData<CardDebtSummaryResponse>) {
        // mapRemoteData with CardDebtSummaryMapper produces the GFData<CardDebtSummaryModel> that
        // the wrapped collector is typed for.
        val mappedData = value.mapRemoteData(CardDebtSummaryMapper)
        // This suspends until the downstream collector has finished with the value, so this
        // collector adds no buffering.
        collector.emit(mappedData)
    }
}
