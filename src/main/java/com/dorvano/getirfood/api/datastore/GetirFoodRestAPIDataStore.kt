/*
 * Retrofit service with suspend calls for food orders: reorder, detail, invoice URL and paged
 * list. Each call returns the raw Response, so callers must check the HTTP status and the body
 * themselves.
 */
package com.dorvano.getirfood.api.datastore

import com.dorvano.core.api.model.GetInvoiceUrlResponseModel
import com.dorvano.getirfood.api.model.FoodRepeatOrderResponseModel
import com.dorvano.getirfood.api.model.GetFoodOrderDetailResponseModel
import com.dorvano.getirfood.api.model.GetFoodOrdersResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GetirFoodRestAPIDataStore {

    /**
     * The order id fills the path, and the value passed as queryCityId is sent as the addressId
     * query parameter.
     */
    @POST("food-orders/{foodOrderId}/reorder")
    suspend fun repeatFoodOrder(@Path("foodOrderId") path: String, @Query("addressId") queryCityId: String):
            Response<FoodRepeatOrderResponseModel>

    /**
     * The order id fills the path, and the coordinates go as lat and lon query parameters.
     */
    @GET("food-orders/{foodOrderId}")
    suspend fun getFoodOrderDetail(@Path("foodOrderId") path: String, @Query("lat") lat: Double, @Query("lon") lon: Double):
            Response<GetFoodOrderDetailResponseModel>

    @GET("food-orders/{foodOrderId}/invoice-url")
    suspend fun getInvoiceUrl(@Path("foodOrderId") foodOrderId: String):
            Response<GetInvoiceUrlResponseModel>


    /**
     * Returns one page of orders for the address, picked by the pageNumber query parameter.
     */
    @GET("food-orders")
    suspend fun getFoodOrders(@Query("pageNumber") pageNumber: Int, @Query("addressId") addressId: String):
            Response<GetFoodOrdersResponseModel>

}
