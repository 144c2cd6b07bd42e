/*
 * Loads four screen configurations (home, order, profile and restaurant details) from the backend
 * through one Retrofit service created when the instance is built. All four methods follow the
 * same flow. Each calls the service, replaces a Retrofit HttpException with the exception that
 * toNetworkException yields, and runs checkResult on the response's result when it is present. It
 * then returns the response itself. Apart from the service, no state is kept between calls, so the
 * methods may be called in any order.
 */
package com.dorvano.table.apiimpl

import com.dorvano.table.api.ConfigurationApi
import com.dorvano.table.api.model.HomeConfigurationResponse
import com.dorvano.table.api.model.OrderConfigurationResponse
import com.dorvano.table.api.model.ProfileConfigurationResponse
import com.dorvano.table.api.model.RestaurantDetailsConfigurationResponse
import com.dorvano.table.apiimpl.extension.checkResult
import com.dorvano.table.apiimpl.extension.toNetworkException
import com.dorvano.table.apiimpl.retrofit.RetrofitConfigurationApi
import com.dorvano.table.apiimpl.retrofit.config.factory.RetrofitFactory
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Retrofit

class ConfigurationApiImpl @Inject constructor(retrofitFactory: RetrofitFactory) : ConfigurationApi {

    /**
     * Retrofit creates the service from the RetrofitConfigurationApi interface. The base URL,
     * OkHttp client and Gson converter all come from the injected factory, so every configuration
     * request shares that setup.
     */
    @JvmField
    val retrofitApi = Retrofit.Builder()
        .baseUrl(retrofitFactory.baseUrl)
        .client(retrofitFactory.okHttpClient)
        .addConverterFactory(retrofitFactory.gsonConverterFactory)
        .build()
        .create(RetrofitConfigurationApi::class.java)

    override suspend fun getHomeConfiguration(): HomeConfigurationResponse {
        val configurationResponse = try {
            retrofitApi.getHomeConfiguration()
        } catch (httpException: HttpException) {
            // With a suspend Retrofit method, a non-2xx HTTP status arrives as HttpException.
            // Failures of any other type are not caught here and reach the caller as they are.
            throw httpException.toNetworkException()
        }

        // A null result skips the check.
        configurationResponse.result?.let { result ->
            result.checkResult()
        }

        return configurationResponse
    }

    override suspend fun getOrderConfiguration(): OrderConfigurationResponse {
        val configurationResponse = try {
            retrofitApi.getOrderConfiguration()
        } catch (httpException: HttpException) {
            throw httpException.toNetworkException()
        }

        // The result is checked only after the HTTP call has succeeded, so a failure at this step
        // never comes from the catch above.
        configurationResponse.result?.let { result ->
            result.checkResult()
        }

        return configurationResponse
    }

    override suspend fun getProfileConfiguration(): ProfileConfigurationResponse {
        val configurationResponse = try {
            retrofitApi.getProfileConfiguration()
        } catch (httpException: HttpException) {
            throw httpException.toNetworkException()
        }

        configurationResponse.result?.let { result ->
            result.checkResult()
        }

        return configurationResponse
    }

    override suspend fun getRestaurantDetailConfiguration(): RestaurantDetailsConfigurationResponse {
        val configurationResponse = try {
            retrofitApi.getRestaurantDetailConfiguration()
        } catch (httpException: HttpException) {
            throw httpException.toNetworkException()
        }

        // Same pattern as the other configuration calls; the caller receives the response only
        // after the check has run on any present result.
        configurationResponse.result?.let { result ->
            result.checkResult()
        }

        return configurationResponse
    }
}
