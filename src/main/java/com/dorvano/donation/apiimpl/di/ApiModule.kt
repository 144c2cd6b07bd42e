/*
 * Wires the donation API layer into Hilt's singleton component: each API interface is bound to its
 * implementation, and the companion provides the qualified OkHttp client, Gson converter and
 * logging interceptor that RetrofitFactory receives. Services built from RetrofitFactory send
 * their requests through this client, so header, timeout and logging changes here affect every one
 * of them.
 */
package com.dorvano.donation.apiimpl.di

import com.dorvano.donation.api.DonationAgreementApi
import com.dorvano.donation.api.DonationCampaignsApi
import com.dorvano.donation.api.DonationCheckoutApi
import com.dorvano.donation.api.GenerateTransactionApi
import com.dorvano.donation.api.InitializeDonationApi
import com.dorvano.donation.apiimpl.DonationAgreementApiImpl
import com.dorvano.donation.apiimpl.DonationCampaignsApiImpl
import com.dorvano.donation.apiimpl.DonationCheckoutApiImpl
import com.dorvano.donation.apiimpl.GenerateTransactionApiImpl
import com.dorvano.donation.apiimpl.InitializeDonationApiImpl
import com.dorvano.donation.apiimpl.config.interceptor.DonationHeaderInterceptor
import com.dorvano.donation.common.di.DonationGsonConverterFactory
import com.dorvano.donation.common.di.DonationOkHttpClient
import com.dorvano.donation.common.di.DonationOkHttpLogger
import com.google.gson.GsonBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
internal interface ApiModule {

    /**
     * InitializeDonationApiImpl carries no scope, so each injection of the interface creates a new
     * instance, which builds its own Retrofit service.
     */
    @Binds
    fun bindInitializeDonationApi(
        initializeDonationApiImpl: InitializeDonationApiImpl,
    ): InitializeDonationApi

    @Binds
    fun bindGenerateTransactionApi(
        generateTransactionApiImpl: GenerateTransactionApiImpl,
    ): GenerateTransactionApi

    @Binds
    fun bindDonationCampaignsApi(
        donationCampaignsApiImpl: DonationCampaignsApiImpl,
    ): DonationCampaignsApi

    @Binds
    fun bindDonationCheckoutApi(
        donationCheckoutApiImpl: DonationCheckoutApiImpl,
    ): DonationCheckoutApi

    @Binds
    fun bindDonationAgreementApi(
        donationAgreementApiImpl: DonationAgreementApiImpl,
    ): DonationAgreementApi

    companion object {

        @DonationOkHttpClient
        @Provides
        @Singleton
        fun provideDonationOkHttpClient(
            donationHeaderInterceptor: DonationHeaderInterceptor,
            @DonationOkHttpLogger loggingInterceptor: HttpLoggingInterceptor
        ): OkHttpClient {
            // Read and write timeouts are 30 seconds, while the connect timeout keeps OkHttp's
            // default. Interceptors run in the order added, so the logging interceptor records the
            // request before DonationHeaderInterceptor adds its headers.
            return OkHttpClient.Builder()
                .readTimeout(
                    30L,
                    TimeUnit.SECONDS
                )
                .writeTimeout(
                    30L,
                    TimeUnit.SECONDS
                )
                .addInterceptor(loggingInterceptor)
                .addInterceptor(donationHeaderInterceptor)
                .build()
        }

        @DonationGsonConverterFactory
        @Provides
        @Singleton
        fun provideDonationGsonConverterFactory(): GsonConverterFactory {
            // Uses Gson's default settings, with no custom type adapters or naming policy.
            return GsonConverterFactory.create(GsonBuilder().create())
        }

        /**
         * Not scoped, so each injection receives a new interceptor instance.
         */
        @DonationOkHttpLogger
        @Provides
        fun provideDonationOkHttpLogger(): HttpLoggingInterceptor {
            return HttpLoggingInterceptor().apply {
                // BODY logs the request and response lines, headers and full bodies.
                level = HttpLoggingInterceptor.Level.BODY
            }
        }
    }
}
