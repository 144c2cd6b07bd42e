package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.CompleteUpdateAddressResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow wrapper class, responsible for mapping BaseResponse to RemoteData object
 * constructor param: flow argument is what will be wrapped in RemoteData in this case
 * is API response object
 * @param flow flow of API responses
 *
 */
class CompleteUpdateAddressFlow(
    private val flow: Flow<BaseResponse<CompleteUpdateAddressResponse>>
) : Flow<GFRemoteData<CompleteUpdateAddressResponse>> {

    /**
     * Collects values from the wrapped flow and delegates them to a
     * [CompleteUpdateAddressCollector], which emits them to the given collector
     *  e.g., here takes flow's value and emits it to the FlowCollector<RemoteData>
     * @param collector collector that receives the converted data
     *
     */
    override suspend fun collect(
        collector: FlowCollector<GFRemoteData<CompleteUpdateAddressResponse>>
    ) {
        // A new collector is created for each collection, so no state is shared between
        // collectors. Each collection also reruns the wrapped flow, which for the API flow means a
        // fresh request. Upstream exceptions pass through unchanged.
        flow.collect(
            collector = CompleteUpdateAddressCollector(
                collector = collector
            )
        )
    }
}
