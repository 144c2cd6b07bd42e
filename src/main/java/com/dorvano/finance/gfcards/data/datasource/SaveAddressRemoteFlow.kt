/*
 * A cold flow that makes one saveAddress call with the stored request each time it is collected.
 * It then emits that single response, which SaveAddressRemoteDataFlow can turn into GFRemoteData.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.address.CardApplicationSaveAddressRequest
import com.dorvano.finance.gfcards.data.api.model.address.CardApplicationSaveAddressResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SaveAddressRemoteFlow(
    private val source: CardApplicationDataSource,
    private val request: CardApplicationSaveAddressRequest,
) : Flow<BaseResponse<CardApplicationSaveAddressResponse>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<CardApplicationSaveAddressResponse>>) {
        // Repeated collection repeats the api call. If the call throws, the exception leaves
        // collect and nothing is emitted.
        collector.emit(source.api.saveAddress(request))
    }
}
