/*
 * Forwards each remote card-limit-summary value to a domain collector after converting it with
 * CardLimitSummaryResponseMapper through mapRemoteData. It does no filtering, buffering or
 * reordering.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitSummaryResponse
import com.dorvano.finance.gfcards.domain.mapper.updateCardLimit.CardLimitSummaryResponseMapper
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitSummaryModel
import kotlinx.coroutines.flow.FlowCollector

class CardLimitSummaryFlowCollector(
    private val collector: FlowCollector<GFData<CardLimitSummaryModel>>
) : FlowCollector<GFRemoteData<CardLimitSummaryResponse>> {
    /**
     * The mapped value is emitted within this suspending call, so the upstream flow cannot produce
     * its next value until the downstream collector has handled this one.
     */
    override suspend fun emit(value: GFRemoteData<CardLimitSummaryResponse>) {
        collector.emit(value.mapRemoteData(CardLimitSummaryResponseMapper))
    }
}
