/*
 * Performs one address-list API call for the given request and emits its raw BaseResponse into the
 * receiving collector without changing it.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationAddressRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationGetAddressListResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseResponse<CardApplicationGetAddressListResponse>>
    .emitCardApplicationGetAddressList(
        source: CardApplicationDataSource,
        request: CardApplicationAddressRequest
    ) {
    // The call finishes before emit runs, so a thrown exception means nothing is emitted and the
    // error reaches whoever collects.
    emit(source.api.cardApplicationGetAddressList(request))
}
