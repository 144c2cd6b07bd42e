/*
 * Builds AddBulkProductsToBasketUseCase objects for Dagger. The constructor stores seven
 * providers, and get() asks each one for a value and passes the results to newInstance, which
 * calls the use case constructor. create wraps the same providers in a new factory, and
 * newInstance can be called directly with ready objects. The provider fields are the only state,
 * and every get() returns a new use case.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class AddBulkProductsToBasketUseCase_Factory implements Factory<AddBulkProductsToBasketUseCase> {
  /**
   * Providers stay unresolved until get() runs, so a provider that would fail only fails when a
   * use case is requested.
   */
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * There are no null checks: a null provider is stored as is and throws NullPointerException only
   * when get() reaches it.
   */
  public AddBulkProductsToBasketUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AddBulkProductsToBasketUseCase get() {
    // Providers are resolved left to right, the market repository provider first and the
    // dispatcher last. If one throws, the rest are skipped and nothing is built.
    return newInstance(marketRepositoryProvider.get(), addressRepositoryProvider.get(), configurationRepositoryProvider.get(), keyValueDataStoreProvider.get(), promoBadgeScenarioProvider.get(), starDealsFlowScenarioProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor, resolves nothing, and returns
   * a fresh factory on each call.
   */
  public static AddBulkProductsToBasketUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new AddBulkProductsToBasketUseCase_Factory(marketRepositoryProvider, addressRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, promoBadgeScenarioProvider, starDealsFlowScenarioProvider, coroutineDispatcherProvider);
  }

  /**
   * Takes finished dependencies rather than providers, so a caller holding real objects can skip
   * the providers. get() also builds through here.
   */
  public static AddBulkProductsToBasketUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider, AddressRepository addressRepository,
      ConfigurationRepository configurationRepository, KeyValueDataStore keyValueDataStore,
      PromoBadgeScenario promoBadgeScenario, StarDealsFlowScenario starDealsFlowScenario,
      CoroutineDispatcher coroutineDispatcher) {
    return new AddBulkProductsToBasketUseCase(marketRepositoryProvider, addressRepository, configurationRepository, keyValueDataStore, promoBadgeScenario, starDealsFlowScenario, coroutineDispatcher);
  }
}
