/*
 * Supplies MarketRepositoryProvider, the type that the OrderRepository, order worker and favorite
 * product worker factories take as input. It gathers eight dependencies and hands them to
 * MarketManagerModule.INSTANCE. These are the core client API gateway data store, the memory and
 * market API data store managers, a key-value store, a local data source manager, two flow
 * scenarios and the configuration repository. get() resolves every stored provider in declaration
 * order before the module runs. The Singleton scope is only recorded on the annotation; this class
 * keeps no instance, so each get() builds anew.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.common.manager.LocalDataSourceManager;
import com.dorvano.common.manager.MemoryDataStoreManager;
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario;
import com.dorvano.market.manager.MarketApiDataStoreManager;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MarketManagerModule_ProvideMarketRepositoryProviderFactory implements Factory<MarketRepositoryProvider> {
  /**
   * Resolved first; ClientAPIGatewayCoreDataStore appears in no other factory here.
   */
  public final Provider<ClientAPIGatewayCoreDataStore> clientAPIGatewayCoreDataStoreProvider;

  public final Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider;

  /**
   * MarketApiDataStoreManager is also an input to the StoreRepository factory.
   */
  public final Provider<MarketApiDataStoreManager> marketApiDataStoreManagerProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  /**
   * LocalDataSourceManager is taken only by this factory, among these factories.
   */
  public final Provider<LocalDataSourceManager> localDataSourceManagerProvider;

  /**
   * The basket abtest StarDealsFlowScenario, the same type the StoreRepository factory takes, not
   * the core StarDealFlowScenario.
   */
  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  /**
   * MixAndMatchFlowScenario is an input only here, among these factories.
   */
  public final Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider;

  /**
   * The configuration repository comes last here. In the order worker and favorite product worker
   * factories it is among the first.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketManagerModule_ProvideMarketRepositoryProviderFactory(
      Provider<ClientAPIGatewayCoreDataStore> clientAPIGatewayCoreDataStoreProvider,
      Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
      Provider<MarketApiDataStoreManager> marketApiDataStoreManagerProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<LocalDataSourceManager> localDataSourceManagerProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.clientAPIGatewayCoreDataStoreProvider = clientAPIGatewayCoreDataStoreProvider;
    this.memoryDataStoreManagerProvider = memoryDataStoreManagerProvider;
    this.marketApiDataStoreManagerProvider = marketApiDataStoreManagerProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.localDataSourceManagerProvider = localDataSourceManagerProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.mixAndMatchFlowScenarioProvider = mixAndMatchFlowScenarioProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public MarketRepositoryProvider get() {
    // All eight values are resolved before the module method runs, so a failure in any provider
    // aborts the call before anything is built.
    return provideMarketRepositoryProvider(clientAPIGatewayCoreDataStoreProvider.get(), memoryDataStoreManagerProvider.get(), marketApiDataStoreManagerProvider.get(), keyValueDataStoreProvider.get(), localDataSourceManagerProvider.get(), starDealsFlowScenarioProvider.get(), mixAndMatchFlowScenarioProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketManagerModule_ProvideMarketRepositoryProviderFactory create(
      Provider<ClientAPIGatewayCoreDataStore> clientAPIGatewayCoreDataStoreProvider,
      Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
      Provider<MarketApiDataStoreManager> marketApiDataStoreManagerProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<LocalDataSourceManager> localDataSourceManagerProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // Returns a fresh factory; the eight providers are stored as given, in the same order.
    return new MarketManagerModule_ProvideMarketRepositoryProviderFactory(clientAPIGatewayCoreDataStoreProvider, memoryDataStoreManagerProvider, marketApiDataStoreManagerProvider, keyValueDataStoreProvider, localDataSourceManagerProvider, starDealsFlowScenarioProvider, mixAndMatchFlowScenarioProvider, configurationRepositoryProvider);
  }

  /**
   * Static path for callers holding all eight instances; the result passes through Preconditions.checkNotNullFromProvides
   * before return.
   */
  public static MarketRepositoryProvider provideMarketRepositoryProvider(
      ClientAPIGatewayCoreDataStore clientAPIGatewayCoreDataStore,
      MemoryDataStoreManager memoryDataStoreManager,
      MarketApiDataStoreManager marketApiDataStoreManager, KeyValueDataStore keyValueDataStore,
      LocalDataSourceManager localDataSourceManager, StarDealsFlowScenario starDealsFlowScenario,
      MixAndMatchFlowScenario mixAndMatchFlowScenario,
      ConfigurationRepository configurationRepository) {
    // Each of the eight parameter types is distinct, so moving an argument breaks compilation
    // rather than binding the wrong value.
    return Preconditions.checkNotNullFromProvides(MarketManagerModule.INSTANCE.provideMarketRepositoryProvider(clientAPIGatewayCoreDataStore, memoryDataStoreManager, marketApiDataStoreManager, keyValueDataStore, localDataSourceManager, starDealsFlowScenario, mixAndMatchFlowScenario, configurationRepository));
  }
}
