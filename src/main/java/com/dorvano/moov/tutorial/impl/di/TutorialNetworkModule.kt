/*
 * Builds one TutorialApiService for the app-wide Hilt component, configured from
 * MoovTutorialMainHelper: its steps become OkHttp interceptors, its tutorialName is used as the
 * Retrofit base URL, and Gson parses responses.
 */
package com.dorvano.moov.tutorial.impl.di

import com.dorvano.moov.tutorial.impl.data.remote.api.TutorialApiService
import com.dorvano.moov.tutorial.shared.MoovTutorialMainHelper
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
object TutorialNetworkModule {

    @Provides
    @Singleton
    fun provideApiService(
        moovTutorialMainHelper: MoovTutorialMainHelper,
    ): TutorialApiService {
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)

        // Each element of steps is cast to Interceptor, so any other type throws
        // ClassCastException when the service is first provided; interceptors run in list order.
        moovTutorialMainHelper.steps.forEach {
            okHttpClient.addInterceptor(it as Interceptor)
        }

        // Retrofit rejects a base URL that is not a valid HTTP URL or does not end in a slash,
        // failing here at build time.
        val retrofit = Retrofit.Builder()
            .baseUrl(moovTutorialMainHelper.tutorialName)
            .client(okHttpClient.build())
            .addConverterFactory(
                GsonConverterFactory.create()
            ).build()

        return retrofit.create(TutorialApiService::class.java)
    }
}
