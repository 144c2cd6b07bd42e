/*
 * Builds the app's single Retrofit CameraApiService from the helper's base URL and interceptors,
 * using an OkHttp client with long read and write timeouts and Gson to convert JSON.
 */
package com.dorvano.moov.camera.impl.di

import com.dorvano.moov.camera.impl.data.remote.api.CameraApiService
import com.dorvano.moov.camera.shared.MoovCameraMainHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object NetworkModule {

    @Provides
    @Singleton
    fun provideCameraApiService(
        mainHelper: MoovCameraMainHelper
    ): CameraApiService {

        val builder = OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)

        // Interceptors are added in list order, and each element is cast to Interceptor, so any
        // other type throws ClassCastException when this provider first runs.
        mainHelper.getInterceptors().forEach { builder.addInterceptor(it as Interceptor) }

        return Retrofit.Builder()
            .baseUrl(mainHelper.getBaseUrl())
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CameraApiService::class.java)
    }
}
