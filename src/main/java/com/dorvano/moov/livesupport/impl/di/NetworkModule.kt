/*
 * Builds the live support API client once per singleton component: a Retrofit instance whose base
 * URL and OkHttp interceptors both come from MoovLiveSupportMainHelper, with Gson converting
 * request and response bodies.
 */
package com.dorvano.moov.livesupport.impl.di

import com.dorvano.moov.livesupport.impl.data.remote.api.LiveSupportApiService
import com.dorvano.moov.livesupport.shared.MoovLiveSupportMainHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
internal object NetworkModule {

    @Singleton
    @Provides
    fun provideApiService(
        mainHelper: MoovLiveSupportMainHelper,
    ): LiveSupportApiService = Retrofit.Builder()
        .baseUrl(mainHelper.getTitle())
        .client(
            OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS).apply {
                    // Interceptors are added in the order getItems returns them and run in that
                    // order; any item that is not an Interceptor fails the cast with
                    // ClassCastException.
                    mainHelper.getItems().forEach {
                        addInterceptor(it as Interceptor)
                    }
                }.build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(LiveSupportApiService::class.java)
}
