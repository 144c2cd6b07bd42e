/*
 * Builds the single Retrofit client behind CheckoutSharedApiService from values held by
 * MoovCheckoutMainHelper: its items become OkHttp interceptors and its identifier becomes the base
 * URL.
 */
package com.dorvano.moov.checkout.shared.di

import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper
import com.dorvano.moov.checkout.shared.data.remote.api.CheckoutSharedApiService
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
    fun provideApiService(
        mainHelper: MoovCheckoutMainHelper,
    ): CheckoutSharedApiService {
        return OkHttpClient.Builder().apply {
            // Read and write timeouts are raised to 120 seconds, while the connect timeout keeps
            // OkHttp's default.
            readTimeout(120L, TimeUnit.SECONDS)
            writeTimeout(120L, TimeUnit.SECONDS)
            // Interceptors run in list order. An item that is not an Interceptor throws
            // ClassCastException when this provider runs.
            mainHelper.checkoutItems.forEach { addInterceptor(it as Interceptor) }
        }.build().let { okHttpClient ->
            Retrofit.Builder()
                .baseUrl(mainHelper.checkoutIdentifier)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CheckoutSharedApiService::class.java)
        }
    }

}
