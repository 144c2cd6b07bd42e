/*
 * Implements RestaurantsApi over a Retrofit service built from the injected factory's base URL,
 * OkHttp client and Gson converter. Each method makes one call inside runCatching, turns an
 * HttpException into a network exception through toNetworkException and rethrows any other failure
 * unchanged. After a successful call, a non-null result field is passed to checkResult, while a
 * null result is returned without any check.
 */
package com.dorvano.table.apiimpl

import com.dorvano.table.api.RestaurantsApi
import com.dorvano.table.api.model.RestaurantDetailsResponse
import com.dorvano.table.api.model.RestaurantsResponse
import com.dorvano.table.apiimpl.extension.checkResult
import com.dorvano.table.apiimpl.extension.toNetworkException
import com.dorvano.table.apiimpl.retrofit.RetrofitRestaurantsApi
import com.dorvano.table.apiimpl.retrofit.config.factory.RetrofitFactory
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Retrofit

internal class RestaurantsApiImpl
@Inject
constructor(
    retrofitFactory: RetrofitFactory
) : RestaurantsApi {
    // Created once per instance and shared by both methods, so every call uses the same client and
    // converter.
    private val retrofitApi = Retrofit.Builder()
        .baseUrl(retrofitFactory.baseUrl)
        .client(retrofitFactory.okHttpClient)
        .addConverterFactory(retrofitFactory.gsonConverterFactory)
        .build()
        .create(RetrofitRestaurantsApi::class.java)

    override suspend fun getRestaurants(latitude: Double, longitude: Double, radius: Float): RestaurantsResponse {
        val result =  (retrofitApi.runCatching {
            getRestaurantsAtLocation(latitude, longitude, radius)
        }.getOrElse {
            // Only HTTP errors are mapped; anything else propagates unchanged
            throw if (it is HttpException) it.toNetworkException() else it
        }.also { response ->
            when (val result = response.result) {
                null -> {
                    //do nothing, client has to handle the nullity of it
                }
                else -> {
                    // This runs after getOrElse, outside runCatching, so anything checkResult
                    // throws reaches the caller without the HttpException mapping.
                    result.checkResult()
                }
            }
        })
        // also hands back the same response it received, so the caller gets it whether or not
        // result was null.
        return result
    }

    override suspend fun getRestaurantDetails(
        restaurantId: String, latitude: Double, longitude: Double
    ): RestaurantDetailsResponse {
        // Same flow as getRestaurants: one call, HTTP failures mapped, then a non-null result
        // checked.
        val result =  (retrofitApi.runCatching {
            getRestaurantDetails(
                restaurantId = restaurantId, latitude = latitude, longitude = longitude
            )
        }.getOrElse {
            // Only HTTP errors are mapped; anything else propagates unchanged
            throw if (it is HttpException) it.toNetworkException() else it
        }.also { response ->
            when (val result = response.result) {
                null -> {
                    //do nothing, client has to handle the nullity of it
                }
                else -> {
                    result.checkResult()
                }
            }
        })
        return result
    }
}
