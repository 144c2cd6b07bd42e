/*
 * Provides the market's long-lived managers: an API data store manager, the order worker provider,
 * and the repository provider that other market modules pull per-service repositories from. Each
 * is a singleton built by an explicit constructor call, so one instance of each serves the whole
 * application graph. The repository provider receives both store managers and the A/B scenarios,
 * letting it create repositories for any service type it is later asked for.
 */
package com.dorvano.market.injection.dependencies

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.api.util.SSLPinHelper
import com.dorvano.common.manager.ApiDataStoreManager
import com.dorvano.common.manager.LocalDataSourceManager
import com.dorvano.common.manager.MemoryDataStoreManager
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.ab.scenario.StarDealFlowScenario
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import com.dorvano.market.manager.MarketApiDataStoreManager
import com.dorvano.market.manager.MarketOrderWorkerManager
import com.dorvano.market.manager.MarketRepositoryManager
import com.dorvano.market.repository.MarketRepositoryProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MarketManagerModule {

    /**
     * Published only as ApiDataStoreManager under the MARKET_DATA_STORE_MANAGER name, so an
     * injection point gets this instance only if it asks for that type with that qualifier. A
     * request for MarketApiDataStoreManager by its concrete type does not resolve to it.
     */
    @Provides
    @Singleton
    @Named("MARKET_DATA_STORE_MANAGER")
    fun provideMarketDataStoreManager(
        keyValueDataStore: KeyValueDataStore,
        sSLPinGenerator: SSLPinHelper,
        addHeaderInterceptor: AddHeaderInterceptor,
    ): ApiDataStoreManager = MarketApiDataStoreManager(
        keyValueStore = keyValueDataStore,
        sslPinHelper = sSLPinGenerator,
        addHeaderInterceptor = addHeaderInterceptor
    )

    /**
     * Returns MarketOrderWorkerManager behind the MarketOrderWorkerProvider interface. The
     * parameter named memoryDataStoreManager is a single MemoryDataStore passed on as is, and the
     * manager receives ConfigurationRepository and the repository provider themselves rather than
     * ready-made per-service repositories.
     */
    @Provides
    @Singleton
    @Suppress("LongParameterList")
    fun provideMarketOrderWorkerProvider(
        repositoryProvider: MarketRepositoryProvider,
        configurationRepository: ConfigurationRepository,
        addressRepository: AddressRepository,
        clientRepository: ClientRepository,
        keyValueDataStore: KeyValueDataStore,
        memoryDataStoreManager: MemoryDataStore,
        promoBadgeScenario: PromoBadgeScenario,
        starDealFlowScenario: StarDealFlowScenario,
        logger: Logger
    ): MarketOrderWorkerProvider = MarketOrderWorkerManager(
        repositoryProvider = repositoryProvider,
        configurationRepository = configurationRepository,
        addressRepository = addressRepository,
        clientRepository = clientRepository,
        memoryDataStore = memoryDataStoreManager,
        keyValueDataStore = keyValueDataStore,
        promoBadgeScenario = promoBadgeScenario,
        logger = logger,
        starDealFlowScenario = starDealFlowScenario
    )

    /**
     * Gives the repository provider the managers rather than fixed stores, so it can look up
     * stores for whatever service type its callers pass. The domain and worker modules rely on
     * this singleton for their order, store and basket repositories.
     */
    @Provides
    @Singleton
    @Suppress("LongParameterList")
    fun provideMarketRepositoryProvider(
        clientAPIDataStore: ClientAPIGatewayCoreDataStore,
        memoryDataStoreManager: MemoryDataStoreManager,
        apiDataStoreManager: MarketApiDataStoreManager,
        keyValueDataStore: KeyValueDataStore,
        localDataSourceManager: LocalDataSourceManager,
        starDealsFlowScenario: StarDealsFlowScenario,
        mixAndMatchFlowScenario: MixAndMatchFlowScenario,
        configurationRepository: ConfigurationRepository,
    ): MarketRepositoryProvider = MarketRepositoryManager(
        clientAPIDataStore = clientAPIDataStore,
        memoryDataStoreManager = memoryDataStoreManager,
        apiDataStoreManager = apiDataStoreManager,
        keyValueDataStore = keyValueDataStore,
        localDataSourceManager = localDataSourceManager,
        starDealsFlowScenario = starDealsFlowScenario,
        mixAndMatchFlowScenario= mixAndMatchFlowScenario,
        configurationRepository = configurationRepository,
    )
}
