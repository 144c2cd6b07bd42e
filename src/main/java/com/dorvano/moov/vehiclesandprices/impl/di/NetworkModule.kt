/*
 * Builds the singleton Retrofit service for this feature, taking both the base URL and the
 * interceptor list from the injected VehiclesAndPricesMainHelper.
 */
package com.dorvano.moov.vehiclesandprices.impl.di

import com.dorvano.moov.vehiclesandprices.impl.data.remote.api.VehiclesAndPricesApiService
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesMainHelper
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

    @Singleton
    @Provides
    fun provideVehiclesAndPricesApiService(mainHelper: VehiclesAndPricesMainHelper): VehiclesAndPricesApiService {
        // Gson turns JSON bodies into the response type; read and write timeouts are 120 seconds
        // each, while the connect timeout keeps OkHttp's default.
        return Retrofit
            .Builder()
            .baseUrl(mainHelper.baseUrl)
            .client(
                OkHttpClient.Builder()
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .apply {
                        // Items are cast to Interceptor one by one, so an element of any other
                        // type throws ClassCastException when this provider runs; they are added
                        // in list order.
                        mainHelper.items.forEach {
                            addInterceptor(it as Interceptor)
                        }
                    }.build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(VehiclesAndPricesApiService::class.java)
    }
}
