/*
 * Wraps one AddressApi.selectAddress call in a cold Flow, maps its reply to GFRemoteData and runs
 * both on the default dispatcher, yielding the same GFSaveAddressResponse type as the save path.
 */
package com.dorvano.finance.gfcommon.common.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcommon.common.data.api.AddressApi
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.SelectAddressRequest
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFSaveAddressResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AddressSelectDataSource @Inject constructor(
    private val api: AddressApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory = dispatcherFactory) {

    /**
     * Emits exactly one value per collection; collecting again repeats the select request, and a
     * thrown exception reaches the collector.
     */
    fun selectAddress(request: SelectAddressRequest): Flow<GFRemoteData<GFSaveAddressResponse>> =
        flow { emit(api.selectAddress(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
