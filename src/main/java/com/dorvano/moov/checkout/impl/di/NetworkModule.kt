/*
 * Builds the singleton checkout API service from a Retrofit instance whose OkHttp interceptors and
 * base URL both come from the injected helper.
 */
package com.dorvano.moov.checkout.impl.di

import com.dorvano.moov.checkout.impl.data.remote.api.CheckoutApiService
import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper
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
internal object NetworkModule {
    @Provides
    @Singleton
    fun provideCheckoutApiService(mainHelper: MoovCheckoutMainHelper): CheckoutApiService {
        val builder = OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)

        // Each element is cast to Interceptor, so a non-interceptor item fails with
        // ClassCastException when the service is first provided; list order is interceptor order.
        mainHelper.checkoutItems.forEach { interceptor ->
            builder.addInterceptor(interceptor as Interceptor)
        }

        val retrofit = Retrofit.Builder()
            .baseUrl(mainHelper.checkoutIdentifier)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(CheckoutApiService::class.java)
    }
}
