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

    override fun <S> createService(serviceClass: Class<S>): S {
        // The host of this base URL is replaced on every request by the host selection
        // interceptor.
        val retrofitBuilder = Retrofit.Builder().baseUrl("https://api.example")
            .addConverterFactory(GsonConverterFactory.create(getGson()))
            .addCallAdapterFactory(GetirNetworkResponseAdapterFactory())

        getClientBuilder().readTimeout(120, TimeUnit.SECONDS)
        getClientBuilder().connectTimeout(120, TimeUnit.SECONDS)

        // The contains checks stop repeated createService calls from adding the same interceptor
        // twice; the header interceptor goes in first, so it runs before host selection.
        if (!getClientBuilder().interceptors().contains(getHeaderInterceptor()))
            getClientBuilder().addInterceptor(getHeaderInterceptor())

        if (!getClientBuilder().interceptors().contains(getHostSelectionInterceptor())) {
            getClientBuilder().addInterceptor(getHostSelectionInterceptor())
        }

        setClient(getClientBuilder().build())
        val retrofit = retrofitBuilder.client(getClient()!!).build()

        return retrofit.create(serviceClass)
    }

}
