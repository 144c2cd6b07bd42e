/*
 * Declares the Retrofit HTTP endpoints for a restaurant's detail screen: loading the restaurant,
 * listing the user's previous orders there, and re-adding a previous order to the basket. Each
 * call is a suspend function that returns the raw Retrofit Response, so callers must check the
 * HTTP status and body themselves.
 */
package com.dorvano.food.restaurantdetail.data.remote

import com.dorvano.food.restaurantdetail.common.model.PreviousOrdersResponse
import com.dorvano.food.restaurantdetail.common.model.ReorderAddToBasketRequest
import com.dorvano.food.restaurantdetail.common.model.ReorderAddToBasketResponse
import com.dorvano.food.restaurantdetail.data.model.RestaurantDetailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation, and each annotated path is resolved against the client's
 * base URL.
 */
interface RestaurantDetailRemoteDataStore {

    /**
     * Retrofit leaves out addressId when it is null and skips a null adtrackingid header, but it
     * rejects a null restaurantId because that value fills the path.
     */
    @GET("restaurants/{restaurantId}/detail")
    suspend fun getRestaurantDetail(
        @Path("restaurantId") restaurantId: String?,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("addressId") addressId: String?,
        @Header("adtrackingid") adTrackingId: String?
    ): Response<RestaurantDetailResponse>

    /**
     * Takes no coordinates, so only the address id scopes the result.
     */
    @GET("restaurants/{restaurantId}/previous-orders")
    suspend fun getRestaurantReorder(
        @Path("restaurantId") restaurantId: String?,
        @Query("addressId") addressId: String?,
    ): Response<PreviousOrdersResponse>


    /**
     * The restaurant, the products and the delivery choice travel in the JSON body, and only the
     * address id goes in the query string.
     */
    @POST("food-orders/reorder-by-restaurant-detail")
    suspend fun postRestaurantReorder(
        @Query("addressId") addressId: String?,
        @Body requestBody: ReorderAddToBasketRequest
    ): Response<ReorderAddToBasketResponse>

}
