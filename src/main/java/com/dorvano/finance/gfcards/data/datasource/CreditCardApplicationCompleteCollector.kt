package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement.CCACompleteApplicationResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom collector which will convert response object to RemoteData object
 * After conversion, it will be emitted to the other collector
 * @param collector downstream collector that receives the converted data
 *
 */
class CreditCardApplicationCompleteCollector(
    private val collector: FlowCollector<GFRemoteData<CCACompleteApplicationResponse>>
) : FlowCollector<BaseResponse<CCACompleteApplicationResponse>> {

    /**
     * After converting value to RemoteData, it will be emitted to the collector
     * @param value API call response
     *
     */
    override suspend fun emit(value: BaseResponse<CCACompleteApplicationResponse>) {
        // Conversion happens once per received response, so the value count and order are
        // preserved exactly from upstream to downstream.
        val remoteData = value.toRemoteData()
        // The upstream waits here until the downstream collector has finished processing the
        // converted value.
        collector.emit(value = remoteData)
    }
}
