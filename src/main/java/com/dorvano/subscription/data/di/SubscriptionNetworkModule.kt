/*
 * Assembles the subscription network stack in a fixed chain: a plain Gson and an OkHttp client
 * carrying the header and host selection interceptors feed a Retrofit instance, which creates
 * SubscriptionApiService, which is wrapped as the SubscriptionRemoteDataSource consumed by
 * SubscriptionDataModule. The SubscriptionNetwork qualifier with a NetworkComponentType value tags
 * the Gson, OkHttp, Retrofit and API service bindings so they do not collide with other bindings
 * of the same types. Both interceptors are built from the same singleton local data source.
 */
package com.dorvano.subscription.data.di

import com.dorvano.commonlibrary.GetirResourceProvider
import com.dorvano.commonlibrary.network.NetworkComponentType
import com.dorvano.commonlibrary.network.retrofit.GetirNetworkResponseAdapterFactory
import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource
import com.dorvano.subscription.data.network.SubscriptionNetwork
import com.dorvano.subscription.data.remote.api.SubscriptionApiService
import com.dorvano.subscription.data.remote.api.SubscriptionHeaderInterceptor
import com.dorvano.subscription.data.remote.api.SubscriptionHostSelectionInterceptor
import com.dorvano.subscription.data.remote.datasource.SubscriptionRemoteDataSource
import com.dorvano.subscription.data.remote.datasource.SubscriptionRemoteDataSourceImpl
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object SubscriptionNetworkModule {

    @Provides
    @Singleton
    fun provideHostSelectionInterceptor(
        localDataSource: SubscriptionLocalDataSource
    ): SubscriptionHostSelectionInterceptor {
        // The local data source passed here is the shared singleton from SubscriptionDataModule.
        return SubscriptionHostSelectionInterceptor(localDataSource)
    }

    @Provides
    @Singleton
    @SubscriptionNetwork(NetworkComponentType.GSON)
    fun provideGson(): Gson {
        // Default Gson settings with no custom type adapters or naming policy.
        return GsonBuilder().create()
    }

    @Provides
    @Singleton
    fun provideHeaderInterceptor(
        localDataSource: SubscriptionLocalDataSource,
        resourceProvider: GetirResourceProvider
    ): SubscriptionHeaderInterceptor {
        // Depends on both local storage and GetirResourceProvider, so it can only be built once
        // both bindings exist in the singleton graph.
        return SubscriptionHeaderInterceptor(localDataSource, resourceProvider)
    }

    @Singleton
    @Provides
    @SubscriptionNetwork(NetworkComponentType.RETROFIT)
    fun provideRetrofit(
        @SubscriptionNetwork(NetworkComponentType.OKHTTP) okHttpClient: OkHttpClient,
        @SubscriptionNetwork(NetworkComponentType.GSON) gson: Gson
    ): Retrofit {
        // This factory lets SubscriptionApiService methods return the response types it adapts, in
        // addition to Retrofit's built-in call types.
        val response =
            GetirNetworkResponseAdapterFactory()
        // Relative paths declared in SubscriptionApiService resolve against this base URL, and
        // every request goes through the qualified OkHttp client below.
        return Retrofit.Builder()
            .baseUrl("https://subscription-backend.api.example")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(response)
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideRemoteDataSource(
        @SubscriptionNetwork(NetworkComponentType.API_SERVICE) apiService: SubscriptionApiService
    ): SubscriptionRemoteDataSource {
        // This is the single remote data source shared by all remote-backed repositories.
        return SubscriptionRemoteDataSourceImpl(apiService)
    }

    @Singleton
    @Provides
    @SubscriptionNetwork(NetworkComponentType.OKHTTP)
    fun provideOkHttpClient(
        headerInterceptor: SubscriptionHeaderInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        hostSelectionInterceptor: SubscriptionHostSelectionInterceptor
    ): OkHttpClient {
        // Read and connect timeouts are raised to 120 seconds; the write timeout stays at OkHttp's
        // default.
        return OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(120, TimeUnit.SECONDS)
            .apply {
                // The builder is new, so its interceptor list starts empty. The order of adding
                // matters: application interceptors run in the order added, so the header
                // interceptor handles each request before the host selection interceptor.
                if (!interceptors().contains(headerInterceptor)) {
                    addInterceptor(headerInterceptor)
                }
                if (!interceptors().contains(hostSelectionInterceptor)) {
                    addInterceptor(hostSelectionInterceptor)
                }
            }
            .build()
    }

    @Singleton
    @Provides
    @SubscriptionNetwork(NetworkComponentType.API_SERVICE)
    fun provideApiService(
        @SubscriptionNetwork(NetworkComponentType.RETROFIT) retrofit: Retrofit
    ): SubscriptionApiService {
        // Retrofit builds a runtime proxy for the interface, and each method's annotations are
        // parsed the first time that method is called.
        return retrofit.create(SubscriptionApiService::class.java)
    }
}
