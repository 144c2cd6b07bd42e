/*
 * Builds the invoice API service once for the app-wide component, taking its interceptors and its
 * base URL from MoovInvoiceMainHelper.
 */
package com.dorvano.moov.invoice.impl.di

import com.dorvano.moov.invoice.impl.data.remote.api.InvoiceApiService
import com.dorvano.moov.invoice.shared.MoovInvoiceMainHelper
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
    fun provideInvoiceApiService(
        mainHelper: MoovInvoiceMainHelper,
    ): InvoiceApiService {
        val okHttpClientBuilder = OkHttpClient.Builder()
            .readTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)

        // Each item is cast to Interceptor and added in list order, which is the order in which
        // they run. An item of any other type throws ClassCastException the first time the service
        // is injected.
        mainHelper.getNavigationItems().forEach { interceptor ->
            okHttpClientBuilder.addInterceptor(interceptor as Interceptor)
        }

        // Retrofit throws here if the base URL is not a valid HTTP or HTTPS URL.
        return Retrofit.Builder()
            .baseUrl(mainHelper.appName)
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(InvoiceApiService::class.java)
    }

    /**
     * Applied to read and write only, so the connect timeout keeps OkHttp's default.
     */
    private const val TIMEOUT_SECONDS = 120
}
