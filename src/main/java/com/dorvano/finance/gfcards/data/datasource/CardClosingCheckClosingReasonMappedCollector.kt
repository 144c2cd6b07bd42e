/*
 * Bridges raw closing reason check responses into a remote-data collector, converting each value
 * with toRemoteData on the way.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingCheckClosingReasonResponse
import kotlinx.coroutines.flow.FlowCollector

class CardClosingCheckClosingReasonMappedCollector(
    private val collector: FlowCollector<GFRemoteData<CardClosingCheckClosingReasonResponse>>
) : FlowCollector<BaseResponse<CardClosingCheckClosingReasonResponse>> {

    override suspend fun emit(value: BaseResponse<CardClosingCheckClosingReasonResponse>) {
        // There is no filtering or buffering: every upstream value yields exactly one downstream
        // emit, in the same order.
        collector.emit(value.toRemoteData())
    }
}
