/*
 * Sends the given set-address request through the data source's API and emits the raw response as
 * one value.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationSetAddressRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationSetAddressResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseResponse<CardApplicationSetAddressResponse>>
    .emitCardApplicationSetAddress(
        source: CardApplicationDataSource,
        request: CardApplicationSetAddressRequest
    ) {
    // The request object is passed through unchanged. A failing call propagates its exception
    // instead of emitting.
    emit(source.api.cardApplicationSetAddress(request))
}
