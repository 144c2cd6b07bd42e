/*
 * Supplies FavoriteProductWorker with the store, order and basket repositories and an order
 * worker, each taken from a provider for the currently active service.
 */
package com.dorvano.market.injection.dependencies

import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.worker.FavoriteProductWorker
import com.dorvano.market.repository.MarketRepositoryProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MarketWorkerModule {

    /**
     * Unscoped, so every injection reads the active service again. The four lookups are evaluated
     * left to right and passed by position, so their order must match FavoriteProductWorker's
     * constructor parameters.
     */
    @Provides
    fun provideFavoriteProductWorker(
        configurationRepository: ConfigurationRepository,
        marketRepositoryProvider: MarketRepositoryProvider,
        marketOrderWorkerProvider: MarketOrderWorkerProvider
    ): FavoriteProductWorker = FavoriteProductWorker(
        marketRepositoryProvider.getStoreRepository(configurationRepository.getCurrentActiveService()),
        marketRepositoryProvider.getOrderRepository(configurationRepository.getCurrentActiveService()),
        marketRepositoryProvider.getBasketRepository(configurationRepository.getCurrentActiveService()),
        marketOrderWorkerProvider.getWorkerForService(configurationRepository.getCurrentActiveService())
    )
}
