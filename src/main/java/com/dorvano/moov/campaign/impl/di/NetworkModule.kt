/*
 * Builds the one app-wide CampaignApiService through Retrofit, on an OkHttp client whose
 * interceptors and base URL both come from the injected MoovCampaignMainHelper.
 */
package com.dorvano.moov.campaign.impl.di

import com.dorvano.moov.campaign.impl.data.remote.api.CampaignApiService
import com.dorvano.moov.campaign.shared.MoovCampaignMainHelper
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
    fun provideCampaignApiService(
        mainHelper: MoovCampaignMainHelper
    ): CampaignApiService {
        // Read and write timeouts are raised to 120 seconds each, while the connect timeout keeps
        // the OkHttp default.
        val builder = OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
        mainHelper.campaignItems.forEach {
            // Items are added in list order, so they run in that order; an item that is not an
            // Interceptor throws ClassCastException when the service is first provided.
            builder.addInterceptor(it as Interceptor)
        }
        // Gson converts request and response bodies.
        return Retrofit.Builder()
            .baseUrl(mainHelper.countryCode)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CampaignApiService::class.java)
    }
}
