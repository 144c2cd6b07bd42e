/*
 * Declares the Retrofit banner endpoints: a GET that takes location and component filters as query
 * parameters, and a POST that takes its filters in a JSON body.
 */
package com.dorvano.banners.main.data.network

import com.dorvano.banners.main.data.model.BannersResponseModel
import com.dorvano.commonlibrary.network.base.BaseResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BannersApiService {

    /**
     * Retrofit leaves out any null lon, lat, addressId or componentType, and each map entry
     * becomes an extra query parameter.
     */
    @JvmSuppressWildcards
    @GET("banners/v2")
    suspend fun getBanners(
        @Query("lon") lon: Double?,
        @Query("lat") lat: Double?,
        @Query("addressId") addressId: String?,
        @Query("componentType") componentType: Int?,
        @QueryMap domainSpecificParams: Map<String, String> = emptyMap()
    ): Response<BaseResponse<BannersResponseModel>>

    /**
     * The configured converter serializes the map as the request body.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("banners/v2/mini")
    suspend fun getMiniBanners(@Body params: HashMap<String, Any>): Response<BaseResponse<BannersResponseModel>>
}
