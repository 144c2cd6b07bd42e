/*
 * Builds the market remote data sources, wiring each with API data stores that
 * MarketApiDataStoreManager returns for the service number read from ConfigurationRepository at
 * construction time. Unlike APIModule, it asks the manager directly rather than injecting the
 * @MarketAPIDataStore2 bindings, so both paths depend on the same manager mapping from service to
 * store. Every provider except memoryDataStore is unscoped and reads the active service afresh;
 * memoryDataStore is a singleton and keeps the store chosen on its first injection.
 */
package com.dorvano.market.injection.dependencies

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.manager.MemoryDataStoreManager
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.data.remote.datasource.OrderRemoteDataSource
import com.dorvano.market.data.remote.datasource.banner.BannerRemoteDataSource
import com.dorvano.market.data.remote.datasource.basket.BasketProgressBarRemoteDataSource
import com.dorvano.market.data.remote.datasource.basket.BasketRemoteDataSource
import com.dorvano.market.data.remote.datasource.basket.ClearBasketRemoteDataSource
import com.dorvano.market.data.remote.datasource.checkout.CheckoutRemoteDataSource
import com.dorvano.market.data.remote.datasource.product_detail.MixAndMatchDealPageRemoteDataSource
import com.dorvano.market.data.remote.datasource.product_detail.MixAndMatchProgressBarRemoteDataSource
import com.dorvano.market.data.remote.datasource.promo_mechanic_banner.PromoProductsListRemoteDataSource
import com.dorvano.market.data.remote.datasource.recommended.RecommendedProductsSetsRemoteDataSource
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.manager.MarketApiDataStoreManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object MarketDataSourceModule {

    /**
     * Each data source receives only the stores it is constructed with, and a new instance is
     * built per injection.
     */
    @Provides
    fun bannerRemoteDataSource(
        apiDataStoreManager: MarketApiDataStoreManager,
        configurationRepository: ConfigurationRepository,
    ): BannerRemoteDataSource {
        return BannerRemoteDataSource(
            marketAPIDataStore = apiDataStoreManager.getMarketApiDataStore(configurationRepository.getCurrentActiveService())
        )
    }

    /**
     * The progress bar source uses the basket store alone.
     */
    @Provides
    fun basketProgressBarRemoteDataSource(
        apiDataStoreManager: MarketApiDataStoreManager,
        configurationRepository: ConfigurationRepository,
    ): BasketProgressBarRemoteDataSource {
        return BasketProgressBarRemoteDataSource(
            basketAPIDataStore = apiDataStoreManager.getBasketApiDataStore(configurationRepository.getCurrentActiveService())
        )
    }

    /**
     * Needs both the basket and market stores, each looked up with its own read of the active
     * service.
     */
    @Provides
    fun basketRemoteDataSource(
        apiDataStoreManager: MarketApiDataStoreManager,
        configurationRepository: ConfigurationRepository,
        starDealsFlowScenario: StarDealsFlowScenario,
    ): BasketRemoteDataSource {
        return BasketRemoteDataSource(
            basketAPIDataStore = apiDataStoreManager.getBasketApiDataStore(configurationRepository.getCurrentActiveService()),
            marketAPIDataStore = apiDataStoreManager.getMarketApiDataStore(configurationRepository.getCurrentActiveService()),
        )
    }

    /**
     * Checkout pairs the checkout store with the basket store, reading the active service once for
     * each.
     */
    @Provides
    fun checkoutRemoteDataSource(
        apiDataStoreManager: MarketApiDataStoreManager,
        configurationRepository: ConfigurationRepository,
    ): CheckoutRemoteDataSource {
        return CheckoutRemoteDataSource(
            checkoutDataStore = apiDataStoreManager.getCheckoutApiDataStore(configurationRepository.getCurrentActiveService()),
            basketDataStore = apiDataStoreManager.getBasketApiDataStore(configurationRepository.getCurrentActiveService()),
        )
    }

    /**
     * Clearing the basket goes through the market store, not the basket store.
     */
    @Provides
    fun clearBasketRemoteDataSource(
        apiDataStoreManager: MarketApiDataStoreManager,
        configurationRepository: ConfigurationRepository,
    ): ClearBasketRemoteDataSource {
        return ClearBasketRemoteDataSource(
            marketAPIDataStore = apiDataStoreManager.getMarketApiDataStore(configurationRepository.getCurrentActiveService())
        )
    }

    /**
     * Scoped to the singleton component, so the service is read only once: if the active service
     * later changes, every consumer still gets the store obtained on the first request.
     */
    @Provides
    @Singleton
    fun memoryDataStore(
        memoryDataStoreManager: MemoryDataStoreManager,
        configurationRepository: ConfigurationRepository,
    ): MemoryDataStore {
        // Goes through MemoryDataStoreManager rather than MarketApiDataStoreManager, keyed by the
        // same kind of service value.
        return memoryDataStoreManager.getDataStore(configurationRepository.getCurrentActiveService())
    }

    @Provides
    fun mixAndMatchDealPageRemoteDataSource(
        apiDataStoreManager: MarketApiDataStoreManager,
        configurationRepository: ConfigurationRepository,
    ): MixAndMatchDealPageRemoteDataSource {
        return MixAndMatchDealPageRemoteDataSource(
            marketAPIDataStore = apiDataStoreManager.getMarketApiDataStore(configurationRepository.getCurrentActiveService())
        )
    }

    /**
     * The deal page and progress bar sources share the market store type, but each gets its own
     * lookup.
     */
    @Provides
    fun mixAndMatchProgressBarRemoteDataSource(
        apiDataStoreManager: MarketApiDataStoreManager,
        configurationRepository: ConfigurationRepository,
    ): MixAndMatchProgressBarRemoteDataSource {
        return MixAndMatchProgressBarRemoteDataSource(
            marketAPIDataStore = apiDataStoreManager.getMarketApiDataStore(configurationRepository.getCurrentActiveService())
        )
    }

    /**
     * Orders combine the general market store with the post-order store, each fetched with its own
     * read of the active service.
     */
    @Provides
    fun orderRemoteDataSource(
        apiDataStoreManager: MarketApiDataStoreManager,
        configurationRepository: ConfigurationRepository,
    ): OrderRemoteDataSource {
        return OrderRemoteDataSource(
            marketAPIDataStore = apiDataStoreManager.getMarketApiDataStore(configurationRepository.getCurrentActiveService()),
            postOrderAPIDataStore = apiDataStoreManager.getPostOrderApiDataStore(configurationRepository.getCurrentActiveService()),
        )
    }

    @Provides
    fun promoProductsListRemoteDataSource(
        apiDataStoreManager: MarketApiDataStoreManager,
        configurationRepository: ConfigurationRepository,
    ): PromoProductsListRemoteDataSource {
        return PromoProductsListRemoteDataSource(
            marketAPIDataStore = apiDataStoreManager.getMarketApiDataStore(configurationRepository.getCurrentActiveService())
        )
    }

    /**
     * Like the other single-store sources, this one depends on the market store only.
     */
    @Provides
    fun recommendedProductsSetsRemoteDataSource(
        apiDataStoreManager: MarketApiDataStoreManager,
        configurationRepository: ConfigurationRepository,
    ): RecommendedProductsSetsRemoteDataSource {
        return RecommendedProductsSetsRemoteDataSource(
            marketAPIDataStore = apiDataStoreManager.getMarketApiDataStore(configurationRepository.getCurrentActiveService())
        )
    }

}
