/*
 * Supplies MarketRepositoryManager instances to Dagger by combining eight dependencies: a client
 * gateway data store, memory and local data source managers, the market API data store manager, a
 * key-value store, two flow scenarios and a configuration repository. The constructor only stores
 * one Provider per dependency, and nothing is resolved until get(). Each get() resolves the
 * providers in declaration order and passes the results to newInstance, which calls the manager's
 * constructor. Repeated calls therefore build separate managers, even when the providers hand back
 * shared objects.
 */
package com.dorvano.market.manager;

import com.dorvano.common.manager.LocalDataSourceManager;
import com.dorvano.common.manager.MemoryDataStoreManager;
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketRepositoryManager_Factory implements Factory<MarketRepositoryManager> {
    public final Provider<ClientAPIGatewayCoreDataStore> clientDataStoreProvider;

    public final Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider;

    /**
     * Yields a MarketApiDataStoreManager, the type that MarketApiDataStoreManager_Factory builds.
     * Whether one manager is shared across repository managers or a new one is built per call is
     * decided by how this binding is scoped, not here.
     */
    public final Provider<MarketApiDataStoreManager> apiDataStoreManagerProvider;

    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public final Provider<LocalDataSourceManager> localDataSourceManagerProvider;

    public final Provider<StarDealsFlowScenario> starDealsScenarioProvider;

    public final Provider<MixAndMatchFlowScenario> mixAndMatchScenarioProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    /**
     * Stores the providers without calling them or checking for null; a null provider surfaces as
     * a NullPointerException only when get() first dereferences it.
     */
    public MarketRepositoryManager_Factory(
            Provider<ClientAPIGatewayCoreDataStore> clientDataStoreProvider,
            Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
            Provider<MarketApiDataStoreManager> apiDataStoreManagerProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<LocalDataSourceManager> localDataSourceManagerProvider,
            Provider<StarDealsFlowScenario> starDealsScenarioProvider,
            Provider<MixAndMatchFlowScenario> mixAndMatchScenarioProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.clientDataStoreProvider = clientDataStoreProvider;
        this.memoryDataStoreManagerProvider = memoryDataStoreManagerProvider;
        this.apiDataStoreManagerProvider = apiDataStoreManagerProvider;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
        this.localDataSourceManagerProvider = localDataSourceManagerProvider;
        this.starDealsScenarioProvider = starDealsScenarioProvider;
        this.mixAndMatchScenarioProvider = mixAndMatchScenarioProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    @Override
    public MarketRepositoryManager get() {
        // Java evaluates the arguments left to right, so the providers are asked from
        // clientDataStoreProvider through configurationRepositoryProvider. If one throws, the
        // later ones are skipped and no manager is built.
        return newInstance(clientDataStoreProvider.get(), memoryDataStoreManagerProvider.get(), apiDataStoreManagerProvider.get(), keyValueDataStoreProvider.get(), localDataSourceManagerProvider.get(), starDealsScenarioProvider.get(), mixAndMatchScenarioProvider.get(), configurationRepositoryProvider.get());
    }

    /**
     * Equivalent to calling the constructor; the eight providers must be passed in the same order.
     */
    public static MarketRepositoryManager_Factory create(
            Provider<ClientAPIGatewayCoreDataStore> clientDataStoreProvider,
            Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
            Provider<MarketApiDataStoreManager> apiDataStoreManagerProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<LocalDataSourceManager> localDataSourceManagerProvider,
            Provider<StarDealsFlowScenario> starDealsScenarioProvider,
            Provider<MixAndMatchFlowScenario> mixAndMatchScenarioProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider) {
        return new MarketRepositoryManager_Factory(clientDataStoreProvider, memoryDataStoreManagerProvider, apiDataStoreManagerProvider, keyValueDataStoreProvider, localDataSourceManagerProvider, starDealsScenarioProvider, mixAndMatchScenarioProvider, configurationRepositoryProvider);
    }

    /**
     * Builds a manager straight from resolved values, bypassing the providers. get() routes
     * through here, so both paths share one construction site and one argument order.
     */
    public static MarketRepositoryManager newInstance(ClientAPIGatewayCoreDataStore clientDataStore,
            MemoryDataStoreManager memoryDataStoreManager,
            MarketApiDataStoreManager marketApiDataStoreManager,
            KeyValueDataStore keyValueDataStore, LocalDataSourceManager localDataSourceManager,
            StarDealsFlowScenario starDealsScenario, MixAndMatchFlowScenario mixAndMatchScenario,
            ConfigurationRepository configurationRepository) {
        return new MarketRepositoryManager(clientDataStore, memoryDataStoreManager, marketApiDataStoreManager, keyValueDataStore, localDataSourceManager, starDealsScenario, mixAndMatchScenario, configurationRepository);
    }
}
