/*
 * Retrofit service that places an order at one restaurant through a suspending POST.
 */
package com.dorvano.table.apiimpl.retrofit

import com.dorvano.table.api.model.OrderResponse
import com.dorvano.table.apiimpl.retrofit.model.CreateOrderPostBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RetrofitOrderApi {

    /**
     * restaurantId fills the path segment, and the Retrofit converter serializes the body into the
     * request.
     */
    @POST("/getir-table/restaurants/{restaurantId}/order")
    suspend fun createOrder(
        @Path("restaurantId") restaurantId: String,
        @Body createOrderPostBody: CreateOrderPostBody
    ): OrderResponse
}
