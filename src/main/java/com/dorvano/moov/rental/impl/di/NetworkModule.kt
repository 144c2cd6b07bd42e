/*
 * Builds the one Retrofit service for rental endpoints in the app-wide singleton component, using
 * Gson for bodies and an OkHttp client partly configured from the injected main helper.
 */
package com.dorvano.moov.rental.impl.di

import com.dorvano.moov.rental.impl.data.remote.api.RentalApiService
import com.dorvano.moov.rental.shared.MoovRentalMainHelper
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

@InstallIn(SingletonComponent::class)
@Module
object NetworkModule {

    @Provides
    @Singleton
    fun provideRentalApiService(
        mainHelper: MoovRentalMainHelper
    ): RentalApiService {
        // Read and write timeouts are set to 120 seconds, and the connect timeout keeps the OkHttp
        // default.
        val httpClient = OkHttpClient.Builder()
            .readTimeout(120L, TimeUnit.SECONDS)
            .writeTimeout(120L, TimeUnit.SECONDS)
        mainHelper.getNavigationItems().forEach {
            // Every item is cast to Interceptor and added in list order, so an item of another
            // type throws ClassCastException when the service is first provided.
            httpClient.addInterceptor(it as Interceptor)
        }
        return Retrofit.Builder()
            .baseUrl(mainHelper.getAppPackageName())
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RentalApiService::class.java)
    }

}
