/*
 * Exposes each market API data store type for injection under the @MarketAPIDataStore2 qualifier.
 * Each one is resolved through MarketApiDataStoreManager with the Int qualified as
 * @CurrentActiveService, which DomainModule's companion reads from ConfigurationRepository. None
 * of the providers is scoped, so Dagger calls them again on each injection, and the manager
 * receives whatever service value is current at that moment.
 */
package com.dorvano.market.injection.dependencies

import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.datastore.CheckoutAPIDataStore
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore
import com.dorvano.market.api.datastore.MarketRecommendationAPIDataStore
import com.dorvano.market.api.datastore.PostOrderAPIDataStore
import com.dorvano.market.api.datastore.ProductAndListingAPIDataStore
import com.dorvano.market.manager.MarketApiDataStoreManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component so the bindings are visible app-wide; being unscoped, they
 * still trigger a fresh manager lookup per request.
 */
@InstallIn(SingletonComponent::class)
@Module
object APIModule {

    @Provides
    @MarketAPIDataStore2
    fun basketAPIDataStore(
        apiDataStoreManager: MarketApiDataStoreManager,
        @CurrentActiveService currentActiveService: Int,
    ): BasketAPIDataStore {
        return apiDataStoreManager.getBasketApiDataStore(currentActiveService)
    }

    @Provides
    @MarketAPIDataStore2
    fun checkoutAPIDataStore(
        apiDataStoreManager: MarketApiDataStoreManager,
        @CurrentActiveService currentActiveService: Int,
    ): CheckoutAPIDataStore {
        return apiDataStoreManager.getCheckoutApiDataStore(currentActiveService)
    }

    @Provides
    @MarketAPIDataStore2
    fun marketDiscoveryAPIDataStore(
        apiDataStoreManager: MarketApiDataStoreManager,
        @CurrentActiveService currentActiveService: Int,
    ): MarketDiscoveryAPIDataStore {
        return apiDataStoreManager.getMarketDiscoveryApiDataStore(currentActiveService)
    }

    @Provides
    @MarketAPIDataStore2
    fun marketAPIDataStore(
        apiDataStoreManager: MarketApiDataStoreManager,
        @CurrentActiveService currentActiveService: Int,
    ): MarketAPIDataStore {
        return apiDataStoreManager.getMarketApiDataStore(currentActiveService)
    }

    @Provides
    @MarketAPIDataStore2
    fun productAndListingAPIDataStore(
        apiDataStoreManager: MarketApiDataStoreManager,
        @CurrentActiveService currentActiveService: Int,
    ): ProductAndListingAPIDataStore {
        return apiDataStoreManager.getProductAndListingApiDataStore(currentActiveService)
    }

    /**
     * The annotation order differs from the other providers but has no effect on the binding.
     */
    @MarketAPIDataStore2
    @Provides
    fun marketRecommendationAPIDataStore(
        apiDataStoreManager: MarketApiDataStoreManager,
        @CurrentActiveService currentActiveService: Int,
    ): MarketRecommendationAPIDataStore {
        return apiDataStoreManager.getMarketRecommendationApiDataStore(currentActiveService)
    }

    @Provides
    @MarketAPIDataStore2
    fun postOrderAPIDataStore(
        apiDataStoreManager: MarketApiDataStoreManager,
        @CurrentActiveService currentActiveService: Int,
    ): PostOrderAPIDataStore {
        // Like the other providers, the manager is the only source of the instance, so whether it
        // is reused across calls is up to the manager.
        return apiDataStoreManager.getPostOrderApiDataStore(currentActiveService)
    }

}
