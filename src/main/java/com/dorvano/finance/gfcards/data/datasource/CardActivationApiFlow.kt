/*
 * Sends the stored activation request through the source's API and emits its raw response to the
 * caller's collector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cardActivation.CardActivationRequest
import kotlinx.coroutines.flow.FlowCollector

class CardActivationApiFlow(
    private val source: CardsDataSource,
    private val request: CardActivationRequest,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<String>>) {
        // Each invoke sends a new request; if the call throws, nothing is emitted.
        val response = source.api.cardActivation(request)
        collector.emit(response)
    }
}
