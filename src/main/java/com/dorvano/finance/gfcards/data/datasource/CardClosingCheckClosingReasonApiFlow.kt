/*
 * Runs the card closing reason check: the stored request goes through the source's API and the
 * wrapped response is emitted to the caller's collector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingCheckClosingReasonRequest
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingCheckClosingReasonResponse
import kotlinx.coroutines.flow.FlowCollector

class CardClosingCheckClosingReasonApiFlow(
    private val source: CardsDataSource,
    private val request: CardClosingCheckClosingReasonRequest,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<CardClosingCheckClosingReasonResponse>>) {
        // Each invoke makes its own call and emits exactly one value, or none if the call throws.
        val response = source.api.cardClosingCheckClosingReason(request)
        collector.emit(response)
    }
}
