/*
 * Builds the banners network stack as singletons under the Banners qualifier: an OkHttpClient that
 * adds headers through AddHeaderInterceptor, a Retrofit on a fixed base URL that uses that client,
 * and the BannersApiService created from that Retrofit. Each provider asks for the previous one
 * through the same qualifier. This lets these objects sit beside other app-wide OkHttpClient or
 * Retrofit bindings without a conflict.
 */
package com.dorvano.banners.main.di

import com.dorvano.banners.main.data.network.BannersApiService
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object BannersNetworkModule {

    @Banners
    @Singleton
    @Provides
    fun provideGson(): Gson = GsonBuilder().create()

    @Banners
    @Singleton
    @Provides
    fun provideOkHttpClient(
        addHeaderInterceptor: AddHeaderInterceptor,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(addHeaderInterceptor)
            .build()
    }

    @Banners
    @Singleton
    @Provides
    fun provideRetrofit(
        @Banners okHttpClient: OkHttpClient,
    ): Retrofit {
        // Retrofit rejects a base URL without a trailing slash, and the relative endpoint paths in
        // BannersApiService resolve against it.
        return Retrofit.Builder()
            .baseUrl("https://client-api-gateway.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Banners
    @Singleton
    @Provides
    fun provideBannersApiService(
        @Banners retrofit: Retrofit,
    ): BannersApiService {
        return retrofit.create(BannersApiService::class.java)
    }
}
