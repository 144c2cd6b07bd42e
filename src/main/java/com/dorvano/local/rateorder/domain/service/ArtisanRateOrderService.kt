/*
 * Declares the Retrofit endpoints behind the artisan rating flow, taking the order id either as a
 * path segment or as the orderId query parameter. Each call is a suspend function returning a
 * NetworkResponse around BaseResponse, and the repository exposes the same four operations with
 * Resource in place of NetworkResponse.
 */
package com.dorvano.local.rateorder.domain.service

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.local.rateorder.data.model.request.ArtisanRateRequest
import com.dorvano.local.rateorder.data.model.response.ArtisanCourierRateTipDetailResponse
import com.dorvano.local.rateorder.data.model.response.ArtisanRateResponse
import com.dorvano.local.rateorder.data.model.response.ArtisanRatingChipsResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ArtisanRateOrderService {

    @GET("artisan-orders/{artisanOrderId}/courier-tip-details")
    suspend fun getCourierTipDetails(
        @Path("artisanOrderId") orderId: String
    ): NetworkResponse<BaseResponse<ArtisanCourierRateTipDetailResponse>>

    /**
     * Here the order id is nullable and goes into the query string rather than the path, and
     * Retrofit leaves a null query parameter out of the URL.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @GET("order-review/chips")
    suspend fun getRatingChips(
        @Query("orderId") artisanOrderId: String?
    ): NetworkResponse<BaseResponse<ArtisanRatingChipsResponse>>

    /**
     * The shop and courier rating posts send the same ArtisanRateRequest body type and differ only
     * in the path suffix.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("artisan-orders/{artisanOrderId}/shop-rating")
    suspend fun rateArtisanShop(
        @Path("artisanOrderId") artisanOrderId: String?,
        @Body request: ArtisanRateRequest?
    ): NetworkResponse<BaseResponse<ArtisanRateResponse>>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("artisan-orders/{artisanOrderId}/courier-rating")
    suspend fun rateArtisanCourier(
        @Path("artisanOrderId") artisanOrderId: String?,
        @Body request: ArtisanRateRequest?
    ): NetworkResponse<BaseResponse<ArtisanRateResponse>>
}
