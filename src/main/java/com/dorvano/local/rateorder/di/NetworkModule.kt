/*
 * Builds the rate-order API client from the Retrofit instance qualified as the artisan network, so
 * the repository module can inject it as a singleton.
 */
package com.dorvano.local.rateorder.di

import com.dorvano.commonlibrary.network.NetworkComponentType
import com.dorvano.getirartisan.di.qualifier.ArtisanNetwork
import com.dorvano.local.rateorder.domain.service.ArtisanRateOrderService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule
{
    @Provides
    @Singleton
    fun provideArtisanRateOrderService(@ArtisanNetwork(NetworkComponentType.RETROFIT) retrofit: Retrofit): ArtisanRateOrderService {
        // Retrofit creates a proxy that turns calls on the interface's annotated methods into HTTP
        // requests.
        return retrofit.create(ArtisanRateOrderService::class.java)
    }
}
