/*
 * Sits between the remote card-limit-info flow and a domain collector, converting each value with
 * CardLimitInfoResponseMapper through mapRemoteData. It emits each result downstream in the same
 * order.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitInfoResponse
import com.dorvano.finance.gfcards.domain.mapper.updateCardLimit.CardLimitInfoResponseMapper
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitInfoModel
import kotlinx.coroutines.flow.FlowCollector

class CardLimitInfoFlowCollector(
    private val collector: FlowCollector<GFData<CardLimitInfoModel>>
) : FlowCollector<GFRemoteData<CardLimitInfoResponse>> {
    /**
     * Holds no state, so one value in always yields exactly one mapped value out. An exception
     * from mapping or from the downstream collector propagates to the upstream emitter.
     */
    override suspend fun emit(value: GFRemoteData<CardLimitInfoResponse>) {
        collector.emit(value.mapRemoteData(CardLimitInfoResponseMapper))
    }
}
