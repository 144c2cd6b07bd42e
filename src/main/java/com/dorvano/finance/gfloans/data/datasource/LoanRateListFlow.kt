/*
 * Wraps the loan rates API call in a cold flow that emits its one response each time the flow is
 * collected.
 */
package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfloans.data.api.model.request.application.LoanRateListRequest
import com.dorvano.finance.gfloans.data.api.model.response.application.rates.LoanRateListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun LoanApplicationDataSource.loanRateListFlow(request: LoanRateListRequest): Flow<BaseResponse<LoanRateListResponse>> {
    return flow {
        // The request is captured by the lambda and sent only on collection; failures surface to
        // the collector.
        emit(api.getLoanRates(request))
    }
}
