/*
 * Calls the source API's toggle activation method with the stored request and emits the wrapped
 * toggle response to the caller's collector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cardActivation.CardActivationRequest
import com.dorvano.finance.gfcards.data.api.model.cardActivation.CardActivationWithToggleResponse
import kotlinx.coroutines.flow.FlowCollector

class CardActivationToggleApiFlow(
    private val source: CardsDataSource,
    private val request: CardActivationRequest,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<CardActivationWithToggleResponse>>) {
        // Every invoke sends a new request; if the call throws, the emit is skipped and the
        // exception propagates.
        val response = source.api.cardActivationToggle(request)
        collector.emit(response)
    }
}
