/*
 * Builds the single app-wide Retrofit CleanApiService. Both its base URL and its OkHttp
 * interceptors come from MoovCleanMainHelper, and Gson decodes responses.
 */
package com.dorvano.moov.clean.impl.di

import com.dorvano.moov.clean.impl.data.remote.api.CleanApiService
import com.dorvano.moov.clean.shared.MoovCleanMainHelper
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
object NetworkModule {

    @Provides
    @Singleton
    fun provideCleanApiService(mainHelper: MoovCleanMainHelper): CleanApiService {
        // The read and write timeouts are two minutes; the connect timeout stays at OkHttp's
        // default.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
        // Each item must be an OkHttp Interceptor, or this cast throws during creation;
        // interceptors run in list order.
        mainHelper.getItems().forEach { okHttpClientBuilder.addInterceptor(it as Interceptor) }

        return Retrofit.Builder()
            .baseUrl(mainHelper.getTitle())
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CleanApiService::class.java)
    }
}
