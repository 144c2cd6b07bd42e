/*
 * Declares the Retrofit endpoints for account addresses and location lookups, all as suspend
 * functions called from coroutines. Address create and update share one request body and reply
 * type, and update and delete take the address ID as a path segment. Location lists chain through
 * query parameters: townships need a city ID, and districts need both a township ID and a city ID.
 */
package com.dorvano.moov.invoice.impl.data.remote.api

import com.dorvano.moov.invoice.impl.data.model.request.UpsertAddressRequest
import com.dorvano.moov.invoice.impl.data.model.response.AddressesResponse
import com.dorvano.moov.invoice.impl.data.model.response.CitiesResponse
import com.dorvano.moov.invoice.impl.data.model.response.DeleteResponse
import com.dorvano.moov.invoice.impl.data.model.response.DistrictsResponse
import com.dorvano.moov.invoice.impl.data.model.response.TownshipsResponse
import com.dorvano.moov.invoice.impl.data.model.response.UpsertAddressResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InvoiceApiService {

    @GET("/account/address")
    suspend fun getAddresses(): AddressesResponse
    @POST("/account/address")
    suspend fun createAddress(@Body request: UpsertAddressRequest): UpsertAddressResponse
    /**
     * Declared nullable, unlike createAddress, so callers must handle a null reply.
     */
    @PUT("/account/address/{addressID}")
    suspend fun updateAddress(
        @Body request: UpsertAddressRequest,
        @Path("addressID") addressId: String
    ): UpsertAddressResponse?
    @DELETE("/account/address/{addressID}")
    suspend fun deleteAddress(@Path("addressID") addressId: String): DeleteResponse?
    /* Locations */
    @GET("/core/cities")
    suspend fun getCities(): CitiesResponse
    @GET("/core/townships")
    suspend fun getTownships(@Query("cityID") cityId: Int): TownshipsResponse
    @GET("/core/districts")
    suspend fun getDistricts(
        @Query("townshipID") townshipId: Int,
        @Query("cityID") cityId: Int
    ): DistrictsResponse?
}
