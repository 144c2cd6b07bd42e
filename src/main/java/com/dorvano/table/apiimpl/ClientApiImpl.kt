/*
 * Fetches the client record and a client's profile over HTTP through a Retrofit service that each
 * instance builds once from the injected factory's base URL, OkHttp client and Gson converter.
 * Each call runs the Retrofit request and replaces an HttpException with the exception returned by
 * toNetworkException. It then hands any non-null result to checkResult and returns the whole
 * response.
 */
package com.dorvano.table.apiimpl

import com.dorvano.table.api.ClientApi
import com.dorvano.table.api.model.ClientResponse
import com.dorvano.table.api.model.ProfileResponse
import com.dorvano.table.apiimpl.extension.checkResult
import com.dorvano.table.apiimpl.extension.toNetworkException
import com.dorvano.table.apiimpl.retrofit.RetrofitClientApi
import com.dorvano.table.apiimpl.retrofit.config.factory.RetrofitFactory
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Retrofit

class ClientApiImpl @Inject constructor(retrofitFactory: RetrofitFactory) : ClientApi {

    @JvmField
    val retrofitApi = Retrofit.Builder()
        .baseUrl(retrofitFactory.baseUrl)
        .client(retrofitFactory.okHttpClient)
        .addConverterFactory(retrofitFactory.gsonConverterFactory)
        .build()
        .create(RetrofitClientApi::class.java)

    override suspend fun getClient(): ClientResponse {
        val clientResponse = try {
            retrofitApi.getClient()
        } catch (httpException: HttpException) {
            // Only HttpException is mapped here; exceptions of any other type from the request
            // reach the caller unchanged.
            throw httpException.toNetworkException()
        }

        clientResponse.result?.let { result ->
            result.checkResult()
        }

        return clientResponse
    }

    override suspend fun getProfile(clientId: String): ProfileResponse {
        val profileResponse = try {
            retrofitApi.getProfile(clientId)
        } catch (httpException: HttpException) {
            throw httpException.toNetworkException()
        }

        // A profile response with a null result is returned as it is, without the check.
        profileResponse.result?.let { result ->
            result.checkResult()
        }

        return profileResponse
    }
}
