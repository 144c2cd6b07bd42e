/*
 * Implements the remote data source by forwarding each call straight to the injected Retrofit
 * service. It adds no mapping, caching or error handling, so network and parsing exceptions reach
 * the caller unchanged.
 */
package com.dorvano.moov.invoice.impl.data.remote.datasource

import com.dorvano.moov.invoice.impl.data.model.request.UpsertAddressRequest
import com.dorvano.moov.invoice.impl.data.model.response.AddressesResponse
import com.dorvano.moov.invoice.impl.data.model.response.CitiesResponse
import com.dorvano.moov.invoice.impl.data.model.response.DeleteResponse
import com.dorvano.moov.invoice.impl.data.model.response.DistrictsResponse
import com.dorvano.moov.invoice.impl.data.model.response.TownshipsResponse
import com.dorvano.moov.invoice.impl.data.model.response.UpsertAddressResponse
import com.dorvano.moov.invoice.impl.data.remote.api.InvoiceApiService
import javax.inject.Inject

internal class InvoiceRemoteDataSourceImpl @Inject constructor(
    private val apiService: InvoiceApiService
) : InvoiceRemoteDataSource {

    override suspend fun getAddresses(): AddressesResponse = apiService.getAddresses()

    override suspend fun createAddress(request: UpsertAddressRequest): UpsertAddressResponse =
        apiService.createAddress(request)

    /**
     * A null reply from the service is passed through as null.
     */
    override suspend fun updateAddress(
        request: UpsertAddressRequest,
        addressId: String
    ): UpsertAddressResponse? = apiService.updateAddress(
        request = request,
        addressId = addressId
    )

    override suspend fun deleteAddress(addressId: String): DeleteResponse? =
        apiService.deleteAddress(addressId)

    override suspend fun getCities(): CitiesResponse = apiService.getCities()

    override suspend fun getTownships(cityId: Int): TownshipsResponse = apiService.getTownships(
        cityId = cityId
    )

    /**
     * Both IDs are Ints, so swapping them would still compile; the named arguments keep townshipID
     * and cityID bound to the right query parameters.
     */
    override suspend fun getDistricts(
        townshipId: Int,
        cityId: Int
    ): DistrictsResponse? = apiService.getDistricts(
        townshipId = townshipId,
        cityId = cityId
    )
}
