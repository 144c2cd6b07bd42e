/*
 * Defines two Retrofit GET endpoints, one that resolves warehouse and address from location and
 * one that loads categories. Unlike the matching methods in MarketDiscoveryAPIDataStore, neither
 * sends an x-domain-type header.
 */
package com.dorvano.market.api.datastore

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.home.CategoriesResponse
import com.dorvano.market.api.model.home.WarehouseAndAddressResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ProductAndListingAPIDataStore {

    /**
     * addressId is non-null and always sent, while lat and lon are dropped from the query when
     * null.
     */
    @GET("main/client/warehouse-and-address")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getWarehouseAndAddress(
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("addressId") addressId: String,
    ): NetworkResponse<BaseResponse<WarehouseAndAddressResponse>>

    @GET("categories")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getCategories(
        @Query("countryCode") countryCode: String?,
        @Query("warehouseId") warehouseId: String?,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?
    ): NetworkResponse<BaseResponse<CategoriesResponse>>
}
