/*
 * Builds the one Retrofit service for the profile API, configured entirely by
 * MoovProfileMainHelper. The helper supplies both the interceptors and the base URL, so both must
 * be ready the first time this provider runs; the service is then reused app-wide.
 */
package com.dorvano.moov.profile.impl.di

import com.dorvano.moov.profile.impl.data.remote.api.ProfileApiService
import com.dorvano.moov.profile.shared.MoovProfileMainHelper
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
    fun provideProfileApiService(mainHelper: MoovProfileMainHelper): ProfileApiService {
        val clientBuilder = OkHttpClient.Builder()
            .readTimeout(120L, TimeUnit.SECONDS)
            .writeTimeout(120L, TimeUnit.SECONDS)

        // Each item from getMenuItems is cast to Interceptor, so an item of another type throws
        // ClassCastException while the graph builds; interceptors run in list order.
        mainHelper.getMenuItems().forEach { icon ->
            clientBuilder.addInterceptor(icon as Interceptor)
        }

        // getAppName is used as the base URL; Retrofit rejects a string that is not an HTTP URL or
        // whose path does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(mainHelper.getAppName())
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ProfileApiService::class.java)
    }
}
