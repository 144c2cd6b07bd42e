package com.dorvano.moov.referafriend.impl.di

import com.dorvano.moov.referafriend.impl.data.remote.api.ReferAFriendApiService
import com.dorvano.moov.referafriend.shared.MoovReferAFriendMainHelper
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

    /**
     * Provides the refer a friend API service using Retrofit.
     *
     * Uses the base URL from [MoovReferAFriendMainHelper.getUserToken] and adds any extra interceptors
     * provided via [MoovReferAFriendMainHelper.getExtraParams].
     *
     * @param mainHelper Helper instance providing base URL and extra interceptors
     * @return [ReferAFriendApiService] for performing refer a friend-related network requests
     */
    @Provides
    @Singleton
    fun provideReferAFriendApiService(
        mainHelper: MoovReferAFriendMainHelper
    ): ReferAFriendApiService {
        // Read and write timeouts are raised to 120 seconds, and the connect timeout keeps
        // OkHttp's default.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
        // Every extra interceptor must be an OkHttp Interceptor. Anything else throws
        // ClassCastException when the service is first built.
        mainHelper.getExtraParams().forEach { interceptor ->
            okHttpClientBuilder.addInterceptor(interceptor as Interceptor)
        }

        // baseUrl throws unless getUserToken() parses as an HTTP URL whose path ends in '/'.
        return Retrofit.Builder()
            .baseUrl(mainHelper.getUserToken())
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ReferAFriendApiService::class.java)
    }
}
