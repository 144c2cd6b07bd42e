/*
 * Wraps a flow of credit card limit success page responses so that collectors receive remote data
 * of the same payload type instead.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSuccessPageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream API response to remote data.
internal class CashAdvanceCompleteFlow(
    private val upstream: Flow<BaseResponse<CreditCardLimitSuccessPageResponse>>
) : Flow<GFRemoteData<CreditCardLimitSuccessPageResponse>> {
    override suspend fun collect(collector: FlowCollector<GFRemoteData<CreditCardLimitSuccessPageResponse>>) {
        // Each collect builds a new wrapping collector, so concurrent collections share no state
        // and each one collects upstream again.
        upstream.collect(CashAdvanceCompleteFlowCollector(collector))
    }
}
