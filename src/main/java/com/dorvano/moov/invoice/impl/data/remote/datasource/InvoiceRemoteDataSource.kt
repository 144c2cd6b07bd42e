/*
 * Abstracts the remote address and location calls behind suspend functions whose signatures and
 * nullability match InvoiceApiService one to one, so callers depend on this interface rather than
 * on Retrofit.
 */
package com.dorvano.moov.invoice.impl.data.remote.datasource

import com.dorvano.moov.invoice.impl.data.model.request.UpsertAddressRequest
import com.dorvano.moov.invoice.impl.data.model.response.AddressesResponse
import com.dorvano.moov.invoice.impl.data.model.response.CitiesResponse
import com.dorvano.moov.invoice.impl.data.model.response.DeleteResponse
import com.dorvano.moov.invoice.impl.data.model.response.DistrictsResponse
import com.dorvano.moov.invoice.impl.data.model.response.TownshipsResponse
import com.dorvano.moov.invoice.impl.data.model.response.UpsertAddressResponse

interface InvoiceRemoteDataSource {
    suspend fun getAddresses(): AddressesResponse
    suspend fun createAddress(request: UpsertAddressRequest): UpsertAddressResponse
    /**
     * Update, delete and districts return nullable replies, so their mappers must tolerate null.
     */
    suspend fun updateAddress(
        request: UpsertAddressRequest,
        addressId: String
    ): UpsertAddressResponse?
    suspend fun deleteAddress(addressId: String): DeleteResponse?
    suspend fun getCities(): CitiesResponse
    /**
     * The reply feeds toLocationsUiModel, which throws NoTownships when its data block is missing.
     */
    suspend fun getTownships(cityId: Int): TownshipsResponse
    suspend fun getDistricts(
        townshipId: Int,
        cityId: Int
    ): DistrictsResponse?
}
