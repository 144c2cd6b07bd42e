/*
 * Maps each upstream application-completion result, typed as a card limit change response, to
 * GFData of CardLimitChangeModel with CardLimitChangeResponseMapper and forwards it for
 * VirtualDebitCompleteApplicationFlow.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeResponse
import com.dorvano.finance.gfcards.domain.mapper.updateCardLimit.CardLimitChangeResponseMapper
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import kotlinx.coroutines.flow.FlowCollector

internal class VirtualDebitCompleteApplicationCollector<T>(private val collector: FlowCollector<GFData<CardLimitChangeModel>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast checks only that the value is a GFRemoteData, since the type argument is
        // erased, and the downstream emit suspends until the mapped value is handled.
        collector.emit(
            (value as GFRemoteData<CardLimitChangeResponse>).mapRemoteData(
                CardLimitChangeResponseMapper
            )
        )
    }
}
