/*
 * Lets a collector of GFRemoteData receive raw BaseResponse values for a saved address. Each
 * response that arrives is converted with toRemoteData and passed straight on to the wrapped
 * collector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.address.CardApplicationSaveAddressResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SaveAddressRemoteDataCollector(
    private val collector: FlowCollector<GFRemoteData<CardApplicationSaveAddressResponse>>,
) : FlowCollector<BaseResponse<CardApplicationSaveAddressResponse>> {
    override suspend fun emit(value: BaseResponse<CardApplicationSaveAddressResponse>) {
        // Values are converted one at a time as they arrive, so the wrapped collector sees them in
        // upstream order.
        collector.emit(value.toRemoteData())
    }
}
