/*
 * Fetches the cuisines list through a Retrofit service built per instance from the injected
 * factory. An HttpException is mapped to the exception returned by toNetworkException, and any
 * non-null result is passed to checkResult before the full response is returned.
 */
package com.dorvano.table.apiimpl

import com.dorvano.table.api.CuisinesApi
import com.dorvano.table.api.model.CuisinesResponse
import com.dorvano.table.apiimpl.extension.checkResult
import com.dorvano.table.apiimpl.extension.toNetworkException
import com.dorvano.table.apiimpl.retrofit.RetrofitCuisinesApi
import com.dorvano.table.apiimpl.retrofit.config.factory.RetrofitFactory
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Retrofit

class CuisinesApiImpl @Inject constructor(retrofitFactory: RetrofitFactory) : CuisinesApi {

    /**
     * Created eagerly during construction, so each injected instance builds its own Retrofit.
     */
    @JvmField
    val retrofitApi = Retrofit.Builder()
        .baseUrl(retrofitFactory.baseUrl)
        .client(retrofitFactory.okHttpClient)
        .addConverterFactory(retrofitFactory.gsonConverterFactory)
        .build()
        .create(RetrofitCuisinesApi::class.java)

    override suspend fun getCuisines(): CuisinesResponse {
        val cuisinesResponse = try {
            retrofitApi.getCuisines()
        } catch (httpException: HttpException) {
            // Only HTTP status failures are converted; other exception types propagate unchanged.
            throw httpException.toNetworkException()
        }

        // A response whose result is null is returned without being checked.
        cuisinesResponse.result?.let { result ->
            result.checkResult()
        }

        return cuisinesResponse
    }
}
