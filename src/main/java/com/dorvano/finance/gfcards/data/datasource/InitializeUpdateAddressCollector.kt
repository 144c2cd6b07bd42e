package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationGetAddressListResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom collector which will convert response object to RemoteData object
 * After conversion, it will be emitted to the other collector
 * @param collector downstream collector that receives the converted data
 *
 */
class InitializeUpdateAddressCollector(
    private val collector: FlowCollector<GFRemoteData<CardApplicationGetAddressListResponse>>
) : FlowCollector<BaseResponse<CardApplicationGetAddressListResponse>> {

    /**
     * After converting value to RemoteData, it will be emitted to the collector
     * @param value API call response
     *
     */
    override suspend fun emit(value: BaseResponse<CardApplicationGetAddressListResponse>) {
        // Every response is converted, one in and one out, so downstream receives values in the
        // same number and order as upstream.
        val remoteData = value.toRemoteData()
        // This emission suspends until downstream has handled the value, holding back the upstream
        // flow until then.
        collector.emit(value = remoteData)
    }
}
