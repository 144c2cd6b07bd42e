/*
 * Declares the HTTP calls for one return's lifecycle: fetching creation info, creating the return,
 * reading its detail, listing and changing slots, choosing delivery, and cancelling. Except for
 * the info call, each endpoint identifies the return through a returnId path segment, which
 * Retrofit URL-encodes by default.
 */
package com.dorvano.local.returnorder.data.service

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.local.returnorder.data.model.request.ArtisanCreateReturnRequestRequest
import com.dorvano.local.returnorder.data.model.request.ArtisanGetCreateReturnInfoRequest
import com.dorvano.local.returnorder.data.model.request.ArtisanSetDeliveryServiceRequest
import com.dorvano.local.returnorder.data.model.response.ArtisanCreateReturnRequestResponse
import com.dorvano.local.returnorder.data.model.response.ArtisanEmptyBodyResponse
import com.dorvano.local.returnorder.data.model.response.ArtisanGetCreateReturnInfoResponse
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnDetailResponse
import com.dorvano.local.returnorder.data.model.response.ArtisanSetDeliveryServiceResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit endpoints for return requests. Every call is suspend and wraps its payload as
 * NetworkResponse<BaseResponse<T>>, so callers handle both a failed response and a null data
 * field.
 */
interface ReturnOrderService {

    /**
     * Takes no path id, so any identifying data has to travel in the request body.
     */
    @POST("/returns/request")
    suspend fun getReturnInfoRequest(@Body requestBody: ArtisanGetCreateReturnInfoRequest): NetworkResponse<BaseResponse<ArtisanGetCreateReturnInfoResponse>>

    /**
     * A GET that only reads the available slots; its response type is shared with
     * setReturnDeliveryService.
     */
    @GET("/returns/{returnId}/available-slots")
    suspend fun changeSlot(@Path("returnId") returnId: String): NetworkResponse<BaseResponse<ArtisanSetDeliveryServiceResponse>>

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's own path, unlike
     * the slash-prefixed routes that resolve from the host root; the body reuses the
     * create-request type.
     */
    @POST("returns/{returnId}/change-slot")
    suspend fun setChangeSlot(
        @Path("returnId") returnId: String,
        @Body requestBody: ArtisanCreateReturnRequestRequest
    ): NetworkResponse<BaseResponse<ArtisanEmptyBodyResponse>>

    /**
     * Same URL as getReturnDetail; only the POST method and the body separate creating from
     * reading.
     */
    @POST("/returns/{returnId}")
    suspend fun createReturnRequest(
        @Path("returnId") returnId: String,
        @Body requestBody: ArtisanCreateReturnRequestRequest
    ): NetworkResponse<BaseResponse<ArtisanCreateReturnRequestResponse>>

    @GET("/returns/{returnId}")
    suspend fun getReturnDetail(
        @Path("returnId") returnId: String
    ): NetworkResponse<BaseResponse<ArtisanReturnDetailResponse>>

    @POST("/returns/{returnId}/delivery")
    suspend fun setReturnDeliveryService(
        @Path("returnId") returnId: String,
        @Body requestBody: ArtisanSetDeliveryServiceRequest
    ): NetworkResponse<BaseResponse<ArtisanSetDeliveryServiceResponse>>

    /**
     * Sends no body; like setChangeSlot, its path lacks a leading slash and resolves relative to
     * the base URL path.
     */
    @POST("returns/{returnId}/cancel")
    suspend fun setCancelReturn(@Path("returnId") returnId: String): NetworkResponse<BaseResponse<ArtisanEmptyBodyResponse>>
}
