/*
 * Exposes the address-save call as a cold Flow: the request goes to AddressApi, the single reply
 * becomes GFRemoteData via toRemoteData, and both steps run on the factory's default dispatcher.
 */
package com.dorvano.finance.gfcommon.common.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcommon.common.data.api.AddressApi
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFSaveAddressResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AddressSaveDataSource @Inject constructor(
    private val api: AddressApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory = dispatcherFactory) {

    /**
     * Nothing is sent until collection, and each collection makes a fresh call; flowOn moves both
     * the call and the mapping off the collector's dispatcher, and with no catch here any thrown
     * exception reaches the collector.
     */
    fun saveAddress(request: GFSaveAddressRequest): Flow<GFRemoteData<GFSaveAddressResponse>> =
        flow { emit(api.saveAddress(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
