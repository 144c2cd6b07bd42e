package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement.CCACompleteApplicationRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement.CCACompleteApplicationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A convenience function to create a flow with the flow builder.
 * it calls related API and creates flow
 * @receiver data source instance
 * @param request request param
 * @return API's result
 */
fun CreditCardApplicationDataSource.creditCardApplicationCompleteApiFlow(
    request: CCACompleteApplicationRequest
): Flow<BaseResponse<CCACompleteApplicationResponse>> = flow {
    // Nothing is requested until collection starts, and each collection sends the request again. A
    // thrown exception propagates to the collector instead of becoming an emitted value.
    emit(api.creditCardApplicationComplete(request))
}
