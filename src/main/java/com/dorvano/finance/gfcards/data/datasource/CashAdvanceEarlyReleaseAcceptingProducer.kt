/*
 * Performs the early release accepting API call with the request given at construction and emits
 * the response once per invocation.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CashAdvanceEarlyReleaseAcceptingProducer(
    private val source: CashAdvanceDataSource,
    private val request: CashAdvanceEarlyReleaseAcceptingRequest
) {
    /**
     * A throwing call skips the emit and propagates; a second invocation sends the same request
     * again.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<CashAdvanceEarlyReleaseAcceptingResponse>>) = collector.emit(
        source.api.cashAdvanceEarlyReleaseAccepting(request)
    )
}
