/*
 * Hilt module in the singleton component that binds the rate-order repository interface to its
 * implementation, which wraps the injected Retrofit rate-order service.
 */
package com.dorvano.local.rateorder.di

import com.dorvano.local.rateorder.data.repository.ArtisanRateOrderRepositoryImpl
import com.dorvano.local.rateorder.domain.repository.ArtisanRateOrderRepository
import com.dorvano.local.rateorder.domain.service.ArtisanRateOrderService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocalRateOrderDataModule {

    /**
     * With singleton scope, every injection of the repository shares one instance built over the
     * one service.
     */
    @Provides
    @Singleton
    fun provideArtisanRateOrderRepository(artisanRateOrderService: ArtisanRateOrderService): ArtisanRateOrderRepository{
        return ArtisanRateOrderRepositoryImpl(artisanRateOrderService)
    }
}
