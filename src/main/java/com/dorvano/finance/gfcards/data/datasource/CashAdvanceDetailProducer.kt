/*
 * Performs the cash advance detail API call with a request fixed at construction.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceDetailRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceDetailResponse
import kotlinx.coroutines.flow.FlowCollector

// Emits the single response of the cash advance detail call.
internal class CashAdvanceDetailProducer(
    private val source: CashAdvanceDataSource,
    private val request: CashAdvanceDetailRequest
) {
    /**
     * Each invocation repeats the call with the same request; if the call throws, nothing is
     * emitted and the exception reaches the caller.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<CashAdvanceDetailResponse>>) = collector.emit(
        source.api.cashAdvanceDetail(request)
    )
}
