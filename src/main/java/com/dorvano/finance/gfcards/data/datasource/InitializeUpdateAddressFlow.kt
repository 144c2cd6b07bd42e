package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationGetAddressListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow wrapper class, responsible for mapping BaseResponse to RemoteData object
 * constructor param: flow argument is what will be wrapped in RemoteData in this case
 * is API response object
 * @param flow flow of API responses
 *
 */
class InitializeUpdateAddressFlow(
    private val flow: Flow<BaseResponse<CardApplicationGetAddressListResponse>>
) : Flow<GFRemoteData<CardApplicationGetAddressListResponse>> {

    /**
     * Collects values from the wrapped flow and delegates them to an
     * [InitializeUpdateAddressCollector], which emits them to the given collector
     *  e.g., here takes flow's value and emits it to the FlowCollector<RemoteData>
     * @param collector collector that receives the converted data
     *
     */
    override suspend fun collect(
        collector: FlowCollector<GFRemoteData<CardApplicationGetAddressListResponse>>
    ) {
        // A separate collector per collect call keeps collections independent. Because the wrapped
        // flow is collected anew each time, the API request repeats per collection, and upstream
        // exceptions propagate without wrapping.
        flow.collect(
            collector = InitializeUpdateAddressCollector(
                collector = collector
            )
        )
    }
}
