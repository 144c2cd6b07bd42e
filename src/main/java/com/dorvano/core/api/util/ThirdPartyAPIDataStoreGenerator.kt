/*
 * Builds Retrofit services on the application default base URL, using a copy of the inherited
 * shared OkHttp client. Unlike the proxy generator, it adds no header or URL interceptor; only the
 * logging interceptor is added, and only in test environments.
 */
package com.dorvano.core.api.util

import com.dorvano.GetirApplicationTemp
import com.dorvano.common.api.util.BaseAPIDataStoreGenerator
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ThirdPartyAPIDataStoreGenerator : BaseAPIDataStoreGenerator() {


    @JvmStatic
    fun <S> createService(serviceClass: Class<S>): S {

        val builder =
            Retrofit.Builder().baseUrl(GetirApplicationTemp.getInstance().defaultBaseUrl).addConverterFactory(GsonConverterFactory.create(
                gson
            ))

        val httpClientBuilder = httpClient.newBuilder()

        if (GetirApplicationTemp.getInstance().isTestEnvironment && !httpClientBuilder.interceptors()
                .contains(loggingInterceptor)
        ) {
            httpClientBuilder.addInterceptor(loggingInterceptor)
        }
        return builder.client(httpClientBuilder.build()).build().create(serviceClass)
    }
}
