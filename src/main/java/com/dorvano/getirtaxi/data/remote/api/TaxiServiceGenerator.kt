/*
 * Builds Retrofit implementations of API interfaces such as TaxiApiService, using the OkHttp
 * builder, Gson instance and interceptors inherited from BaseAPIServiceGenerator. Each
 * createService call sets 60-second read and connect timeouts, adds the header and host-selection
 * interceptors when the list lacks them, builds a new OkHttpClient and stores it in the inherited
 * okHttpClient before creating the service.
 */
package com.dorvano.getirtaxi.data.remote.api

import android.content.Context

import com.dorvano.getirtaxi.common.ResourceProvider
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.network.retrofit.NetworkResponseAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TaxiServiceGenerator(
    localDataSource: LocalDataSource,
    resourceProvider: ResourceProvider,
    val context: Context
) : BaseAPIServiceGenerator(localDataSource, resourceProvider) {

    fun <S> createService(serviceClass: Class<S>): S {
        val builder = Retrofit.Builder().baseUrl("https://api.example")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(NetworkResponseAdapterFactory(context))

        val clientBuilder: OkHttpClient.Builder = clientBuilder
        clientBuilder.readTimeout(60, TimeUnit.SECONDS)
        this.clientBuilder.connectTimeout(60, TimeUnit.SECONDS)
        // The contains check stops repeated calls from stacking an interceptor only if getOrCreate
        // returns an equal instance each time; the header interceptor is added first, so it runs
        // first.
        if (!this.clientBuilder.interceptors().contains(getOrCreateHeaderInterceptor())) {
            this.clientBuilder.addInterceptor(getOrCreateHeaderInterceptor())
        }
        if (!this.clientBuilder.interceptors().contains(getOrCreateHostSelectionInterceptor())) {
            this.clientBuilder.addInterceptor(getOrCreateHostSelectionInterceptor())
        }
        okHttpClient = this.clientBuilder.build()
        return builder.client(okHttpClient!!).build().create(serviceClass)
    }
}
