/*
 * Supplies the onboarding API client through Hilt: the singleton component builds one OkHttp
 * client with 120-second read and write timeouts and the helper's interceptors, then wraps it in a
 * Gson-backed Retrofit instance.
 */
package com.dorvano.moov.onboarding.impl.di

import com.dorvano.moov.onboarding.impl.data.remote.api.OnboardingApiService
import com.dorvano.moov.onboarding.shared.MoovOnboardingMainHelper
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
    fun provideOnboardingApiService(mainHelper: MoovOnboardingMainHelper): OnboardingApiService {

        val httpClient = OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .apply {
                // Interceptors are added in the order of mainHelper.pages; any element that is not
                // an Interceptor throws ClassCastException while the service is provided.
                for (interceptor in mainHelper.pages) {
                    addInterceptor(interceptor as Interceptor)
                }
            }.build()

        return Retrofit.Builder()
            .baseUrl(mainHelper.appName)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(OnboardingApiService::class.java)
    }
}
