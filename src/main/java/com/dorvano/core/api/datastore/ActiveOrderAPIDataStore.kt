/*
 * Declares the Retrofit endpoints for a user's active orders: listing them, fetching one order's
 * detail and live-support data, listing cancel reasons, cancelling an order and adding a note.
 * Retrofit builds the implementation and resolves each relative path against the base URL of the
 * instance that creates it. Every method is a suspend function returning Response, so an HTTP
 * error status comes back as a Response whose isSuccessful is false rather than as an exception,
 * while network and conversion failures are thrown to the awaiting caller.
 */
package com.dorvano.core.api.datastore

import com.dorvano.core.feature.activeOrders.model.ActiveOrdersResponse
import com.dorvano.core.feature.trackorderdetail.data.model.response.ActiveOrdersDetailResponse
import com.dorvano.core.feature.trackorderdetail.data.model.response.CancelOrderReasonsResponse
import com.dorvano.core.feature.trackorderdetail.data.model.response.CancelOrderResponse
import com.dorvano.core.feature.trackorderdetail.data.model.response.LiveSupportResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ActiveOrderAPIDataStore {
    @GET("active-orders")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getActiveOrders(@Query(value = "domainType") domainType: Int): Response<ActiveOrdersResponse>

    /**
     * Both values travel as query parameters, so domainType 1 with orderId abc requests
     * cancel-order-reasons?domainType=1&orderId=abc.
     */
    @GET("cancel-order-reasons")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getCancelReasons(
            @Query(value = "domainType") domainType: Int,
            @Query(value = "orderId") orderId: String
    ): Response<CancelOrderReasonsResponse>

    /**
     * With Unit as the body type Retrofit discards any response body, so the caller can only read
     * the status and headers.
     */
    @POST("add-note")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun addNote(@Body params: HashMap<String, Any>): Response<Unit>

    /**
     * The order ID fills the path segment and is URL-encoded, so abc with domainType 1 requests
     * active-orders/abc?domainType=1.
     */
    @GET("active-orders/{orderId}")
    suspend fun getActiveOrdersDetail(
        @Path("orderId") orderId: String,
        @Query(value = "domainType") domainType: Int): Response<ActiveOrdersDetailResponse>

    @GET("active-orders/{orderId}/live-support")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getLiveSupport(
            @Path(value = "orderId") orderId: String,
            @Query(value = "domainType") domainType: Int
    ): Response<LiveSupportResponse>

    /**
     * Uses all three parameter kinds: orderId abc and domainType 2 POST to
     * orders/abc/cancel-order?domainType=2, and the map is serialized as the body.
     */
    @POST("orders/{orderId}/cancel-order")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun cancelOrder(
            @Path("orderId") orderId: String,
            @Query(value = "domainType") domainType: Int,
            @Body params: HashMap<String, Any>
    ): Response<CancelOrderResponse>
}
