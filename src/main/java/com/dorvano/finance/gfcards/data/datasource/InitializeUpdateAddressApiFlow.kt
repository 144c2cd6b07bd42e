package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationGetAddressListResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.InitializeUpdateAddressRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A convenience function to create a flow with the flow builder.
 * it calls related API and creates flow
 * @receiver data source instance
 * @param request request param
 * @return API's result
 */
fun CreditCardApplicationDataSource.initializeUpdateAddressApiFlow(
    request: InitializeUpdateAddressRequest
): Flow<BaseResponse<CardApplicationGetAddressListResponse>> = flow {
    // The request is sent lazily, only on collection, and repeated for each new collector.
    // Failures surface as exceptions to the collector rather than as emitted responses.
    emit(api.initializeUpdateAddress(request))
}
