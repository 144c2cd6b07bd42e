/*
 * Wraps two address API calls in cold flows: one fetches the customer's address list and one
 * updates the communication address, both running on the default dispatcher. Each flow calls the
 * API only when collected and emits a single wrapped result.
 */
package com.dorvano.finance.gfcommon.common.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcommon.common.data.api.AddressApi
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.UpdateCommunicationAddress
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFAddressListResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AddressListDataSource @Inject constructor(
    private val api: AddressApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The request is made anew on every collection of the returned flow.
     */
    fun getAddressList(): Flow<GFRemoteData<GFAddressListResponse>> = flow {
        val response = api.getCustomerAddressList()
        emit(response.toRemoteData())
    }.flowOn(dispatcherFactory.defaultDispatcher)

    fun updateCommunicationAddress(
        district: String?,
        getirAddressId: String?,
        uuid: String?,
        city: String?
    ): Flow<GFRemoteData<Any>> {
        // The address uuid takes precedence; otherwise the Getir address id is sent.
        val updateAddress: UpdateCommunicationAddress = if (uuid != null) {
            UpdateCommunicationAddress(district, uuid, null, city)
        } else {
            // Reached when uuid is null, so both identifier fields are null if getirAddressId is
            // also null.
            UpdateCommunicationAddress(district, null, getirAddressId, city)
        }
        // The request body is built once, before the flow, so every collection resends the same
        // values.
        return flow {
            val response = api.updateCommunicationAddress(updateAddress)
            emit(response.toRemoteDataOrThrow())
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
