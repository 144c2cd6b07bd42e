/*
 * Wraps the address API in cold flows: each function makes one API call only when the flow is
 * collected, emits that single result, converts it with the inherited toRemoteData, and runs both
 * the call and the conversion on the default dispatcher.
 */
package com.dorvano.finance.gfcommon.common.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcommon.common.data.api.AddressApi
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFGetAddressesRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFUpdateAddressRequest
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFOnboardingAddressResponse
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFUpdateAddressResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The dispatcher factory is handed to the base class and is not stored here, so the
 * dispatcherFactory used in the functions below is the inherited member.
 */
class AddressDataSource @Inject constructor(
    val api: AddressApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Only latitude, longitude and the NFC-support flag are taken from the request, and each new
     * collection repeats the call.
     */
    fun getAddresses(request: GFGetAddressesRequest): Flow<GFRemoteData<GFOnboardingAddressResponse>> =
        flow {
            emit(
                api.getOnboardingAddresses(
                    request.latitude,
                    request.longitude,
                    request.isDeviceNfcSupported
                )
            )
        }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Unlike getAddresses, the whole request object is sent unchanged.
     */
    fun updateAddress(request: GFUpdateAddressRequest): Flow<GFRemoteData<GFUpdateAddressResponse>> =
        flow {
            emit(api.updateAddress(request))
        }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
