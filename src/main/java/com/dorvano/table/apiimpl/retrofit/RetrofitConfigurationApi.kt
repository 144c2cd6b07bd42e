/*
 * Retrofit service whose four suspending GET calls take no parameters and each fetch one screen's
 * configuration, converted into its declared response type.
 */
package com.dorvano.table.apiimpl.retrofit

import com.dorvano.table.api.model.HomeConfigurationResponse
import com.dorvano.table.api.model.OrderConfigurationResponse
import com.dorvano.table.api.model.ProfileConfigurationResponse
import com.dorvano.table.api.model.RestaurantDetailsConfigurationResponse
import retrofit2.http.GET

interface RetrofitConfigurationApi {

    /**
     * A leading slash makes Retrofit resolve each path against the host of the base URL, dropping
     * any path the base URL carries.
     */
    @GET("/getir-table/configurations/home")
    suspend fun getHomeConfiguration(): HomeConfigurationResponse

    @GET("/getir-table/configurations/order")
    suspend fun getOrderConfiguration(): OrderConfigurationResponse

    @GET("/getir-table/configurations/profile")
    suspend fun getProfileConfiguration(): ProfileConfigurationResponse

    @GET("/getir-table/configurations/restaurant_detail")
    suspend fun getRestaurantDetailConfiguration(): RestaurantDetailsConfigurationResponse
}
