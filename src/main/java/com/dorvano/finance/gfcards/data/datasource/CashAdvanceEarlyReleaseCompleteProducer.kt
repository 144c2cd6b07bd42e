/*
 * Calls the early release complete API once per invocation, using the request captured at
 * construction, and emits the raw response to the supplied collector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CashAdvanceEarlyReleaseCompleteProducer(
    private val source: CashAdvanceDataSource,
    private val request: CashAdvanceEarlyReleaseCompleteRequest
) {
    /**
     * If the API call throws, no value is emitted and the exception propagates to the caller.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<CashAdvanceEarlyReleaseCompleteResponse>>) = collector.emit(
        source.api.cashAdvanceEarlyReleaseComplete(request)
    )
}
