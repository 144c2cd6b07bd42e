/*
 * Maps each remote card-limit-change value to its domain form with CardLimitChangeResponseMapper
 * and forwards it to a downstream collector. It emits one value per emit and keeps the upstream
 * order.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeResponse
import com.dorvano.finance.gfcards.domain.mapper.updateCardLimit.CardLimitChangeResponseMapper
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import kotlinx.coroutines.flow.FlowCollector

class CardLimitChangeFlowCollector(
    private val collector: FlowCollector<GFData<CardLimitChangeModel>>
) : FlowCollector<GFRemoteData<CardLimitChangeResponse>> {
    /**
     * Suspends until the downstream collector accepts the mapped value, so the upstream producer
     * waits for it, and any exception thrown downstream propagates back to that producer.
     */
    override suspend fun emit(value: GFRemoteData<CardLimitChangeResponse>) {
        collector.emit(value.mapRemoteData(CardLimitChangeResponseMapper))
    }
}
