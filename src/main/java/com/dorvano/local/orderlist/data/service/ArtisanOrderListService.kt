/*
 * Declares Retrofit suspend endpoints that fetch one page of artisan orders and reorder a past
 * order, each reply wrapped in NetworkResponse around BaseResponse.
 */
package com.dorvano.local.orderlist.data.service

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.local.orderlist.data.model.GetOrderListResponse
import com.dorvano.local.orderlist.data.model.ReorderResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ArtisanOrderListService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL, and a null addressId leaves that query parameter out.
     */
    @GET("/v2/artisan-orders")
    suspend fun getArtisanOrderList(
        @Query("pageNumber") page: Int,
        @Query("addressId") addressId:String?
    ): NetworkResponse<BaseResponse<GetOrderListResponse>>

    @POST("artisan-orders/{orderId}/reorder")
    suspend fun reorder(
        @Path("orderId") orderId: String,
        @Query("addressId") addressId: String
    ): NetworkResponse<BaseResponse<ReorderResponse>>
}
