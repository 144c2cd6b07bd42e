/*
 * Binds the market's repository interfaces in the Hilt singleton graph, building each
 * implementation from remote data sources, A/B test scenarios and data stores. Most providers
 * first ask ConfigurationRepository for the current active service. They use that identifier to
 * pick a per-service memory or API data store from MemoryDataStoreManager or
 * MarketApiDataStoreManager, or a whole repository from MarketRepositoryProvider. Providers marked
 * @Singleton run once, so the service read at first injection stays fixed for that instance.
 * Unscoped ones run again, and read the service again, on every injection.
 */
package com.dorvano.market.injection.dependencies

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.manager.MemoryDataStoreManager
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.InvoiceRepository
import com.dorvano.core.repository.OrderRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.data.remote.datasource.basket.BasketProgressBarRemoteDataSource
import com.dorvano.market.data.remote.datasource.basket.BasketRemoteDataSource
import com.dorvano.market.data.remote.datasource.checkout.CheckoutRemoteDataSource
import com.dorvano.market.data.remote.datasource.recommended.RecommendedProductsSetsRemoteDataSource
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.basketprogressbar.abtest.BasketProgressBarABTestScenario
import com.dorvano.market.manager.MarketApiDataStoreManager
import com.dorvano.market.minibanner.MiniBannerRemoteDataSource
import com.dorvano.market.repository.BasketProgressBarRepositoryNew
import com.dorvano.market.repository.BasketProgressBarRepositoryNewImpl
import com.dorvano.market.repository.BasketRepositoryImpl
import com.dorvano.market.repository.CheckoutRepository
import com.dorvano.market.repository.CheckoutRepositoryImpl
import com.dorvano.market.repository.InvoiceRepositoryImpl
import com.dorvano.market.repository.MarketCampaignRepository
import com.dorvano.market.repository.MarketCampaignRepositoryImpl
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.MiniBannerRepository
import com.dorvano.market.repository.MiniBannerRepositoryImpl
import com.dorvano.market.repository.OrderRepositoryNew
import com.dorvano.market.repository.OrderRepositoryNewImpl
import com.dorvano.market.repository.RecommendedProductsRepository
import com.dorvano.market.repository.RecommendedProductsRepositoryImpl
import com.dorvano.market.repository.RecommendedProductsSetsRepository
import com.dorvano.market.repository.RecommendedProductsSetsRepositoryImpl
import com.dorvano.market.repository.StoreRepositoryImpl
import com.dorvano.market.repository.mixandmatch.MixAndMatchDealPageRepository
import com.dorvano.market.repository.mixandmatch.MixAndMatchDealPageRepositoryImpl
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarRepository
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarRepositoryImpl
import com.dorvano.market.repository.mixandmatch.PromoMechanicFeatureBannersRepository
import com.dorvano.market.repository.mixandmatch.PromoProductsListRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * A Kotlin object module lets Dagger call these providers without constructing a module instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object MarketDomainModule {

    /**
     * Unscoped, so each injection point gets a new instance. The BasketRepository passed in is the
     * singleton from provideBasketRepository, so every instance shares it. The MemoryDataStore
     * comes straight from the graph rather than being chosen by service through
     * MemoryDataStoreManager, as the other providers here do.
     */
    @Provides
    @Suppress("LongParameterList")
    fun provideBasketProgressBarRepository(
        basketProgressBarRemoteDataSource: BasketProgressBarRemoteDataSource,
        basketProgressBarABTestScenario: BasketProgressBarABTestScenario,
        basketRepository: BasketRepository,
        memoryDataStore: MemoryDataStore
    ): BasketProgressBarRepositoryNew {
        return BasketProgressBarRepositoryNewImpl(
            basketProgressBarRemoteDataSource = basketProgressBarRemoteDataSource,
            basketProgressBarABTestScenario = basketProgressBarABTestScenario,
            basketRepository = basketRepository,
            memoryDataStore = memoryDataStore,
        )
    }

    /**
     * Scoped to the singleton component: the memory data store is looked up once, for the service
     * active when BasketRepository is first requested. A later change of active service does not
     * reach this instance.
     */
    @Provides
    @Singleton
    fun provideBasketRepository(
        memoryDataStoreManager: MemoryDataStoreManager,
        configurationRepository: ConfigurationRepository,
        basketRemoteDataSource: BasketRemoteDataSource,
    ): BasketRepository {
        return BasketRepositoryImpl(
            basketRemoteDataSource = basketRemoteDataSource,
            memoryDataStore = memoryDataStoreManager.getDataStore(serviceIdentifier = configurationRepository.getCurrentActiveService())
        )
    }

    /**
     * No service lookup happens here; the whole MarketApiDataStoreManager is handed to the
     * repository instead of one resolved data store.
     */
    @Provides
    @Singleton
    fun provideMarketCampaignRepository(
        marketApiDataStoreManager: MarketApiDataStoreManager
    ): MarketCampaignRepository {
        return MarketCampaignRepositoryImpl(
            marketApiDataStoreManager = marketApiDataStoreManager
        )
    }

    /**
     * Not scoped, so each injection reads the current active service again and resolves the market
     * API data store for it. A consumer created after a service switch therefore gets a checkout
     * repository tied to the new service.
     */
    @Suppress("LongParameterList")
    @Provides
    fun provideCheckoutRepository(
        checkoutRemoteDataSource: CheckoutRemoteDataSource,
        apiDataStoreManager: MarketApiDataStoreManager,
        configurationRepository: ConfigurationRepository
    ): CheckoutRepository {
        return CheckoutRepositoryImpl(
            checkoutRemoteDataSource = checkoutRemoteDataSource,
            marketAPIDataStore = apiDataStoreManager.getApiDataStore(configurationRepository.getCurrentActiveService())
        )
    }

    /**
     * Combines the market API store of the active service with the ClientAPIGatewayCoreDataStore,
     * which is injected as is and not chosen by service.
     */
    @Provides
    @Singleton
    fun provideInvoiceRepository(
        apiDataStoreManager: MarketApiDataStoreManager,
        clientApiDataStore: ClientAPIGatewayCoreDataStore,
        configurationRepository: ConfigurationRepository
    ) : InvoiceRepository {
        return InvoiceRepositoryImpl(
            marketAPIDataStore = apiDataStoreManager.getApiDataStore(configurationRepository.getCurrentActiveService()),
            clientAPIGatewayCoreDataStore = clientApiDataStore
        )
    }

    /**
     * MarketRepositoryProvider builds the repository for the active service. Because this is a
     * singleton, the service seen on first injection is the one kept.
     */
    @Provides
    @Singleton
    fun provideMarketOrderRepository(
        marketRepositoryProvider: MarketRepositoryProvider,
        configurationRepository: ConfigurationRepository
    ): MarketOrderRepository {
        return marketRepositoryProvider.getMarketOrderRepository(configurationRepository.getCurrentActiveService())
    }

    @Provides
    fun provideMiniBannerRepository(
        miniBannerRemoteDatasource: MiniBannerRemoteDataSource
    ): MiniBannerRepository {
        return MiniBannerRepositoryImpl(
            miniBannerRemoteDataSource = miniBannerRemoteDatasource
        )
    }

    /**
     * Returns the implementation instance Hilt supplies, exposed under its interface type. The
     * progress bar and promo banner bindings below follow the same pattern.
     */
    @Provides
    fun provideMixAndMatchDealPageRepository(
        mixAndMatchDealPageRepositoryImpl: MixAndMatchDealPageRepositoryImpl
    ): MixAndMatchDealPageRepository = mixAndMatchDealPageRepositoryImpl

    @Provides
    fun provideMixAndMatchProgressBarRepository(
        mixAndMatchProgressBarRepositoryImpl: MixAndMatchProgressBarRepositoryImpl
    ): MixAndMatchProgressBarRepository = mixAndMatchProgressBarRepositoryImpl

    @Provides
    @Singleton
    fun provideOrderRepository(
        marketRepositoryProvider: MarketRepositoryProvider,
        configurationRepository: ConfigurationRepository
    ): OrderRepository {
        return marketRepositoryProvider.getOrderRepository(
            configurationRepository.getCurrentActiveService()
        )
    }

    /**
     * Needs only the memory data store that MemoryDataStoreManager returns for the active
     * service's identifier.
     */
    @Provides
    @Singleton
    fun provideOrderRepositoryNew(
        memoryDataStoreManager: MemoryDataStoreManager,
        configurationRepository: ConfigurationRepository
    ): OrderRepositoryNew {
        return OrderRepositoryNewImpl(
            memoryDataStore = memoryDataStoreManager.getDataStore(serviceIdentifier = configurationRepository.getCurrentActiveService())
        )
    }

    /**
     * Callers asking for PromoMechanicFeatureBannersRepository receive the
     * PromoProductsListRepositoryImpl instance, so that class has to implement this interface.
     */
    @Provides
    @Suppress("LongParameterList")
    fun providePromoMechanicFeatureBannersRepository(
        promoProductsListRepositoryImpl: PromoProductsListRepositoryImpl
    ): PromoMechanicFeatureBannersRepository = promoProductsListRepositoryImpl

    @Provides
    @Singleton
    fun provideRecommendedProductsRepository(
        memoryDataStoreManager: MemoryDataStoreManager,
        configurationRepository: ConfigurationRepository
    ): RecommendedProductsRepository {
        return RecommendedProductsRepositoryImpl(
            memoryDataStore = memoryDataStoreManager.getDataStore(configurationRepository.getCurrentActiveService())
        )
    }

    /**
     * Pairs the remote source of product sets with the active service's memory data store, fixed
     * at first injection.
     */
    @Provides
    @Singleton
    fun provideRecommendedProductsSetsRepository(
        recommendedProductsSetsRemoteDataSource: RecommendedProductsSetsRemoteDataSource,
        memoryDataStoreManager: MemoryDataStoreManager,
        configurationRepository: ConfigurationRepository
    ): RecommendedProductsSetsRepository {
        return RecommendedProductsSetsRepositoryImpl(
            recommendedProductsSetsRemoteDataSource = recommendedProductsSetsRemoteDataSource,
            memoryDataStore = memoryDataStoreManager.getDataStore(configurationRepository.getCurrentActiveService())
        )
    }

    /**
     * Unscoped: each injection builds a StoreRepositoryImpl from five service-keyed stores, four
     * from MarketApiDataStoreManager and one from MemoryDataStoreManager. Each store lookup calls
     * getCurrentActiveService again. StarDealsFlowScenario and KeyValueDataStore are passed
     * through without regard to service.
     */
    @Provides
    fun provideStoreRepository(
        apiDataStoreManager: MarketApiDataStoreManager,
        memoryDataStoreManager: MemoryDataStoreManager,
        configurationRepository: ConfigurationRepository,
        starDealsFlowScenario: StarDealsFlowScenario,
        keyValueDataStore: KeyValueDataStore
    ): StoreRepository {
        return StoreRepositoryImpl(
            apiDataStore = apiDataStoreManager.getApiDataStore(configurationRepository.getCurrentActiveService()),
            marketDiscoveryDataStore = apiDataStoreManager.getMarketDiscoveryApiDataStore(configurationRepository.getCurrentActiveService()),
            memoryDataStore = memoryDataStoreManager.getDataStore(configurationRepository.getCurrentActiveService()),
            postOrderDataStore = apiDataStoreManager.getPostOrderApiDataStore(configurationRepository.getCurrentActiveService()),
            basketDataStore = apiDataStoreManager.getBasketApiDataStore(configurationRepository.getCurrentActiveService()),
            starDealsFlowScenario = starDealsFlowScenario,
            keyValueDataStore = keyValueDataStore
        )
    }
}
