/*
 * Builds a Retrofit service on an OkHttp client that carries the header and host interceptors. The
 * fixed base URL supplies only scheme and path, because the host interceptor swaps the host on
 * every request.
 */
package com.dorvano.getirmoov.data.remote.api

import com.dorvano.commonlibrary.network.retrofit.GetirNetworkResponseAdapterFactory
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class MoovServiceGeneratorMoov(
    moovLocalDataSource: MoovLocalDataSource,
    bridge: MoovAppTempBridge
) : MoovBaseAPIServiceGenerator(moovLocalDataSource, bridge) {

    fun <S> createService(serviceClass: Class<S>): S {
        val retrofitBuilder = Retrofit.Builder().baseUrl("https://api.example")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(GetirNetworkResponseAdapterFactory())

        clientBuilder.readTimeout(120, TimeUnit.SECONDS)
        clientBuilder.connectTimeout(120, TimeUnit.SECONDS)

        // contains() uses equals, and MoovHeaderInterceptor does not override it, so this check
        // only stops duplicates when the getter returns the same instance each time. The header
        // interceptor is added first, so it runs before the host rewrite.
        if (!clientBuilder.interceptors().contains(getHeaderInterceptor()))
            clientBuilder.addInterceptor(getHeaderInterceptor())

        if (!clientBuilder.interceptors().contains(getHostSelectionInterceptor())) {
            clientBuilder.addInterceptor(getHostSelectionInterceptor())
        }

        client = clientBuilder.build()
        val retrofit = retrofitBuilder.client(client!!).build()

        return retrofit.create(serviceClass)
    }

}
