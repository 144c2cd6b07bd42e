/*
 * Wraps the save loan application API call in a cold flow that emits the single response whenever
 * the flow is collected.
 */
package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfloans.data.api.model.request.application.SaveLoanApplicationRequest
import com.dorvano.finance.gfloans.data.api.model.response.application.save.SaveLoanApplicationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun LoanApplicationDataSource.saveLoanApplicationFlow(request: SaveLoanApplicationRequest): Flow<BaseResponse<SaveLoanApplicationResponse>> {
    return flow {
        // The save request is not sent when this function returns, only on collection, and once
        // per collection.
        emit(api.saveLoanApplication(request))
    }
}
