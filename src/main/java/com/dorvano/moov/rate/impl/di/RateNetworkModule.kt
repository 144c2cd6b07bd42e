package com.dorvano.moov.rate.impl.di

import com.dorvano.moov.rate.impl.data.remote.api.RateApiService
import com.dorvano.moov.rate.shared.MoovRateMainHelper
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
object RateNetworkModule {

    /**
     * Provides the [RateApiService] instance for making API calls in the Rate feature.
     *
     * This method configures an OkHttpClient and a Retrofit instance to create the [RateApiService].
     * It uses the Retrofit builder to set the baseUrl, client, and converter factory for the application.
     *
     * @param moovRateMainHelper The helper providing the interceptors and the base URL.
     * @return The [RateApiService] instance for making API calls in the Rate feature.
     */
    @Singleton
    @Provides
    fun provideRateApiService(moovRateMainHelper: MoovRateMainHelper): RateApiService {
        // Read and write timeouts are raised to 120 seconds; the connect timeout keeps the OkHttp
        // default.
        val httpClient = OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
        // Interceptors are added as application interceptors, in the order the helper returns
        // them.
        moovRateMainHelper.getPendingItems().forEach { interceptor ->
            httpClient.addInterceptor(interceptor as Interceptor)
        }
        // Endpoint paths start with '/', so Retrofit resolves them against the host root and drops
        // any path on the base URL.
        return Retrofit.Builder()
            .baseUrl(moovRateMainHelper.getSessionToken())
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RateApiService::class.java)
    }
}
