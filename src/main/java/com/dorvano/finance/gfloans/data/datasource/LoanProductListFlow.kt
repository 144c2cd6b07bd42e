/*
 * Wraps the customer product list API call in a cold flow that emits its single response each time
 * the flow is collected.
 */
package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfloans.data.api.model.request.application.LoanProductListRequest
import com.dorvano.finance.gfloans.data.api.model.response.application.products.LoanProductListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun LoanApplicationDataSource.loanProductListFlow(request: LoanProductListRequest): Flow<BaseResponse<LoanProductListResponse>> {
    return flow {
        // Nothing runs until collection, and an exception from the call propagates to whoever
        // collects.
        emit(api.getCustomerProductList(request))
    }
}
