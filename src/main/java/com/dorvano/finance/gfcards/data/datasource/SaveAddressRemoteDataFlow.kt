/*
 * Presents an upstream flow of raw save-address responses as a flow of GFRemoteData. No work
 * happens until collect is called, and then each upstream value is converted and forwarded.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.address.CardApplicationSaveAddressResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SaveAddressRemoteDataFlow(
    private val flow: Flow<BaseResponse<CardApplicationSaveAddressResponse>>,
) : Flow<GFRemoteData<CardApplicationSaveAddressResponse>> {
    override suspend fun collect(collector: FlowCollector<GFRemoteData<CardApplicationSaveAddressResponse>>) {
        // Every collection subscribes to the upstream flow again, each time through a new
        // SaveAddressRemoteDataCollector.
        flow.collect(SaveAddressRemoteDataCollector(collector))
    }
}
