/*
 * Produces the MarketOrderWorkerProvider from nine collaborators through
 * MarketManagerModule.INSTANCE, the widest set of inputs among these factories. One of them is a
 * MarketRepositoryProvider, the type the MarketRepositoryProvider factory yields, so building an
 * order worker provider needs one of those too. get() resolves all nine stored providers in
 * declaration order and passes them to the static method, which calls the module and rejects a
 * null. The Singleton scope is recorded only on the annotation; this class holds no result between
 * calls.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.common.api.datastore.MemoryDataStore;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.core.ab.scenario.StarDealFlowScenario;
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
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
public final class MarketManagerModule_ProvideMarketOrderWorkerProviderFactory implements Factory<MarketOrderWorkerProvider> {
  /**
   * The same type the MarketRepositoryProvider factory yields; here it is pulled through a
   * provider on each get().
   */
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * KeyValueDataStore is also taken by the StoreRepository and MarketRepositoryProvider factories.
   */
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  /**
   * A MemoryDataStore, which is a different type from the MemoryDataStoreManager that several
   * other factories here take.
   */
  public final Provider<MemoryDataStore> memoryDataStoreProvider;

  /**
   * PromoBadgeScenario is an input to this factory only, among these factories.
   */
  public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

  /**
   * StarDealFlowScenario comes from the core ab scenario package. It is distinct from the
   * StarDealsFlowScenario taken by the store and market repository factories, and the two are not
   * interchangeable.
   */
  public final Provider<StarDealFlowScenario> starDealFlowScenarioProvider;

  /**
   * Logger is resolved last; its value is the final argument to the module method.
   */
  public final Provider<Logger> loggerProvider;

  public MarketManagerModule_ProvideMarketOrderWorkerProviderFactory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealFlowScenario> starDealFlowScenarioProvider, Provider<Logger> loggerProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
    this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
    this.starDealFlowScenarioProvider = starDealFlowScenarioProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MarketOrderWorkerProvider get() {
    // The nine providers are resolved left to right before the module runs; if any throws, the
    // later ones are never asked and no worker provider is built.
    return provideMarketOrderWorkerProvider(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), clientRepositoryProvider.get(), keyValueDataStoreProvider.get(), memoryDataStoreProvider.get(), promoBadgeScenarioProvider.get(), starDealFlowScenarioProvider.get(), loggerProvider.get());
  }

  public static MarketManagerModule_ProvideMarketOrderWorkerProviderFactory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealFlowScenario> starDealFlowScenarioProvider, Provider<Logger> loggerProvider) {
    // Each call builds a new factory around the nine providers, which the constructor stores
    // unchanged.
    return new MarketManagerModule_ProvideMarketOrderWorkerProviderFactory(marketRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, clientRepositoryProvider, keyValueDataStoreProvider, memoryDataStoreProvider, promoBadgeScenarioProvider, starDealFlowScenarioProvider, loggerProvider);
  }

  public static MarketOrderWorkerProvider provideMarketOrderWorkerProvider(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      ClientRepository clientRepository, KeyValueDataStore keyValueDataStore,
      MemoryDataStore memoryDataStore, PromoBadgeScenario promoBadgeScenario,
      StarDealFlowScenario starDealFlowScenario, Logger logger) {
    // Each parameter has its own type, so misordering the arguments fails to compile. A null from
    // the module throws here.
    return Preconditions.checkNotNullFromProvides(MarketManagerModule.INSTANCE.provideMarketOrderWorkerProvider(marketRepositoryProvider, configurationRepository, addressRepository, clientRepository, keyValueDataStore, memoryDataStore, promoBadgeScenario, starDealFlowScenario, logger));
  }
}
