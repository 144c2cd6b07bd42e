/*
 * Exposes a flow of raw address-list responses as a flow of GFRemoteData. Nothing runs until
 * collect is called, and each collect starts a fresh collection of the source.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationGetAddressListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardApplicationGetAddressListRemoteDataFlow(
    private val source: Flow<BaseResponse<CardApplicationGetAddressListResponse>>
) : Flow<GFRemoteData<CardApplicationGetAddressListResponse>> {

   override suspend fun collect(collector: FlowCollector<GFRemoteData<CardApplicationGetAddressListResponse>>) {
        // Every source value passes through the adapter before the caller's collector sees it.
        // This call returns only when the source completes, or rethrows its failure.
        source.collect(CardApplicationGetAddressListRemoteDataCollector(collector))
    }
}
