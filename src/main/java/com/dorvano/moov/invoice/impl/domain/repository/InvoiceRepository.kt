/*
 * Declares suspending operations for listing, creating, updating and deleting saved addresses, and
 * for looking up cities, townships and districts, where each lookup takes ids from the levels
 * above it.
 */
package com.dorvano.moov.invoice.impl.domain.repository

import com.dorvano.moov.invoice.impl.data.model.request.UpsertAddressRequest
import com.dorvano.moov.invoice.impl.data.model.response.AddressesResponse
import com.dorvano.moov.invoice.impl.data.model.response.CitiesResponse
import com.dorvano.moov.invoice.impl.data.model.response.DeleteResponse
import com.dorvano.moov.invoice.impl.data.model.response.DistrictsResponse
import com.dorvano.moov.invoice.impl.data.model.response.TownshipsResponse
import com.dorvano.moov.invoice.impl.data.model.response.UpsertAddressResponse

interface InvoiceRepository {
    suspend fun getAddresses(): AddressesResponse
    /**
     * Unlike getAddresses, the result is nullable, so callers must handle a null response.
     */
    suspend fun deleteAddress(addressId: String): DeleteResponse?
    suspend fun getCities(): CitiesResponse
    suspend fun getTownships(cityId: Int): TownshipsResponse
    /**
     * Takes both the township id and its city id, and the result may be null.
     */
    suspend fun getDistricts(townshipId: Int, cityId: Int): DistrictsResponse?
    suspend fun createAddress(request: UpsertAddressRequest): UpsertAddressResponse
    /**
     * Uses the same request type as createAddress, plus the id of the address to change, and may
     * return null.
     */
    suspend fun updateAddress(request: UpsertAddressRequest, addressId: String): UpsertAddressResponse?
}
