package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.CompleteUpdateAddressRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.CompleteUpdateAddressResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A convenience function to create a flow with the flow builder.
 * it calls related API and creates flow
 * @receiver data source instance
 * @param request request param
 * @return API's result
 */
fun CreditCardApplicationDataSource.completeUpdateAddressApiFlow(
    request: CompleteUpdateAddressRequest
): Flow<BaseResponse<CompleteUpdateAddressResponse>> = flow {
    // The API call runs only when this flow is collected, and again on every collection. An
    // exception from it reaches the collector rather than being emitted.
    emit(api.completeUpdateAddress(request))
}
