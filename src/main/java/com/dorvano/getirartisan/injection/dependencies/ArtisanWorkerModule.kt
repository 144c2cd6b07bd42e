/*
 * Registers app-wide singletons for the artisan workers with the dependency graph. Each provider
 * builds its worker from repositories that the graph already supplies: orders with order, address
 * and configuration repositories, favorite shops with the shop repository, shop details with the
 * order repository and repository provider. The gifting worker needs nothing. Being singletons,
 * each worker instance is shared across every consumer for the lifetime of the app component.
 */
package com.dorvano.getirartisan.injection.dependencies

import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker
import com.dorvano.getirartisan.domain.worker.FavoriteShopWorker
import com.dorvano.getirartisan.feature.gifting.worker.GiftingWorker
import com.dorvano.getirartisan.feature.shopdetail.common.worker.ShopDetailWorker
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirartisan.repository.ShopRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ArtisanWorkerModule {

    /**
     * Arguments are passed by position in the order the worker's constructor expects.
     */
    @Provides
    @Singleton
    fun provideOrderWorker(
        artisanOrderRepository: ArtisanOrderRepository,
        addressRepository: AddressRepository,
        configurationRepository: ConfigurationRepository
    ): ArtisanOrderWorker {
        return ArtisanOrderWorker(
            artisanOrderRepository,
            addressRepository,
            configurationRepository
        )
    }

    @Provides
    @Singleton
    fun provideFavoriteShopWorker(
        shopRepository: ShopRepository
    ): FavoriteShopWorker {
        return FavoriteShopWorker(
            shopRepository
        )
    }

    /**
     * Takes no dependencies, so the graph builds it without any repositories.
     */
    @Provides
    @Singleton
    fun provideGiftingWorker(): GiftingWorker {
        return GiftingWorker()
    }

    /**
     * Named arguments here tie each repository to its parameter instead of relying on their order.
     */
    @Provides
    @Singleton
    fun provideShopDetailWorker(
        artisanOrderRepository: ArtisanOrderRepository,
        artisanRepositoryProvider: ArtisanRepositoryProvider
    ): ShopDetailWorker {
        return ShopDetailWorker(
            artisanOrderRepository = artisanOrderRepository,
            artisanRepositoryProvider = artisanRepositoryProvider
        )
    }
}
