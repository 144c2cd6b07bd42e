package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement.CCACompleteApplicationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow wrapper class, responsible for mapping BaseResponse to RemoteData object
 * constructor param: flow argument is what will be wrapped in RemoteData in this case
 * is API response object
 * @param flow flow of API responses
 *
 */
class CreditCardApplicationCompleteFlow(
    private val flow: Flow<BaseResponse<CCACompleteApplicationResponse>>
) : Flow<GFRemoteData<CCACompleteApplicationResponse>> {

    /**
     * Collects values from the wrapped flow and delegates them to a
     * [CreditCardApplicationCompleteCollector], which emits them to the given collector
     *  e.g., here takes flow's value and emits it to the FlowCollector<RemoteData>
     * @param collector collector that receives the converted data
     *
     */
    override suspend fun collect(
        collector: FlowCollector<GFRemoteData<CCACompleteApplicationResponse>>
    ) {
        // Every collect call builds its own collector, so concurrent or repeated collections do
        // not interfere. Each one restarts the wrapped flow, repeating the API request. Upstream
        // exceptions are not caught here.
        flow.collect(
            collector = CreditCardApplicationCompleteCollector(
                collector = collector
            )
        )
    }
}
