/*
 * Retrofit service that reads restaurant data through two suspending GET calls, each sending
 * coordinates as lat and lon query parameters.
 */
package com.dorvano.table.apiimpl.retrofit

import com.dorvano.table.api.model.RestaurantDetailsResponse
import com.dorvano.table.api.model.RestaurantsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitRestaurantsApi {

    @GET("/getir-table/restaurants/{restaurantId}")
    suspend fun getRestaurantDetails(
        @Path("restaurantId") restaurantId: String,
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double
    ): RestaurantDetailsResponse

    /**
     * Query values are written with toString, so a radius of 2.5f is sent as radius=2.5.
     */
    @GET("/getir-table/restaurants")
    suspend fun getRestaurantsAtLocation(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("radius") radius: Float
    ): RestaurantsResponse
}
