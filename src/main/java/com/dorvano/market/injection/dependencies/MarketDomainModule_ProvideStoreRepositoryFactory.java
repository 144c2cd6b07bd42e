/*
 * Supplies StoreRepository by handing five dependencies to MarketDomainModule.INSTANCE: the market
 * API and memory data store managers, the configuration repository, a StarDealsFlowScenario and a
 * KeyValueDataStore. get() resolves each stored provider in that order, then the static method
 * calls the module and rejects a null result. The ScopeMetadata annotation is empty, so no scope
 * is recorded, and each get() yields whatever the module builds on that call.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.common.manager.MemoryDataStoreManager;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.StoreRepository;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDomainModule_ProvideStoreRepositoryFactory implements Factory<StoreRepository> {
  /**
   * Resolved first on every get(); its value becomes the module method's first argument.
   */
  public final Provider<MarketApiDataStoreManager> marketApiDataStoreManagerProvider;

  public final Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * This is the StarDealsFlowScenario type from the basket abtest package, which the
   * MarketRepositoryProvider factory also takes. It is not the similarly named
   * StarDealFlowScenario used by the order worker factory.
   */
  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  /**
   * Last of the five; it is resolved only after the four before it succeed.
   */
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public MarketDomainModule_ProvideStoreRepositoryFactory(
      Provider<MarketApiDataStoreManager> marketApiDataStoreManagerProvider,
      Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.marketApiDataStoreManagerProvider = marketApiDataStoreManagerProvider;
    this.memoryDataStoreManagerProvider = memoryDataStoreManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public StoreRepository get() {
    // All five providers are asked on each call before the module method runs, so any cost or
    // failure of resolving them happens here.
    return provideStoreRepository(marketApiDataStoreManagerProvider.get(), memoryDataStoreManagerProvider.get(), configurationRepositoryProvider.get(), starDealsFlowScenarioProvider.get(), keyValueDataStoreProvider.get());
  }

  public static MarketDomainModule_ProvideStoreRepositoryFactory create(
      Provider<MarketApiDataStoreManager> marketApiDataStoreManagerProvider,
      Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new MarketDomainModule_ProvideStoreRepositoryFactory(marketApiDataStoreManagerProvider, memoryDataStoreManagerProvider, configurationRepositoryProvider, starDealsFlowScenarioProvider, keyValueDataStoreProvider);
  }

  public static StoreRepository provideStoreRepository(
      MarketApiDataStoreManager marketApiDataStoreManager,
      MemoryDataStoreManager memoryDataStoreManager,
      ConfigurationRepository configurationRepository, StarDealsFlowScenario starDealsFlowScenario,
      KeyValueDataStore keyValueDataStore) {
    // The five parameter types all differ, so an argument placed out of order here would fail to
    // compile.
    return Preconditions.checkNotNullFromProvides(MarketDomainModule.INSTANCE.provideStoreRepository(marketApiDataStoreManager, memoryDataStoreManager, configurationRepository, starDealsFlowScenario, keyValueDataStore));
  }
}
