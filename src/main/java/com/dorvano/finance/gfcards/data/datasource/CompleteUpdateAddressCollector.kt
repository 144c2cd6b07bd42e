package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.CompleteUpdateAddressResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom collector which will convert response object to RemoteData object
 * After conversion, it will be emitted to the other collector
 * @param collector downstream collector that receives the converted data
 *
 */
class CompleteUpdateAddressCollector(
    private val collector: FlowCollector<GFRemoteData<CompleteUpdateAddressResponse>>
) : FlowCollector<BaseResponse<CompleteUpdateAddressResponse>> {

    /**
     * After converting value to RemoteData, it will be emitted to the collector
     * @param value API call response
     *
     */
    override suspend fun emit(value: BaseResponse<CompleteUpdateAddressResponse>) {
        // Each upstream value yields exactly one converted value, so downstream sees the same
        // count and order as the wrapped flow.
        val remoteData = value.toRemoteData()
        // This suspends until the downstream collector has handled the value, so the upstream does
        // not resume before then.
        collector.emit(value = remoteData)
    }
}
