/*
 * Supplies a BasketProgressBarRepositoryNew to the injection graph. It stores four providers
 * (remote data source, A/B test scenario, basket repository and memory data store) and passes
 * their values to MarketDomainModule.INSTANCE. The instance get() resolves the stored providers;
 * the static provideBasketProgressBarRepository accepts values a caller already holds. Both paths
 * end in a non-null check on the module's result.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.common.api.datastore.MemoryDataStore;
import com.dorvano.core.repository.BasketRepository;
import com.dorvano.market.data.remote.datasource.basket.BasketProgressBarRemoteDataSource;
import com.dorvano.market.feature.basketprogressbar.abtest.BasketProgressBarABTestScenario;
import com.dorvano.market.repository.BasketProgressBarRepositoryNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded and get() keeps no instance, so every call builds a new repository from
 * fresh provider values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDomainModule_ProvideBasketProgressBarRepositoryFactory implements Factory<BasketProgressBarRepositoryNew> {
  /**
   * The providers are stored unresolved; none of them is asked for a value until get() runs.
   */
  public final Provider<BasketProgressBarRemoteDataSource> basketProgressBarSourceProvider;

  public final Provider<BasketProgressBarABTestScenario> abTestScenarioProvider;

  public final Provider<BasketRepository> basketRepositoryProvider;

  public final Provider<MemoryDataStore> memoryDataStoreProvider;

  public MarketDomainModule_ProvideBasketProgressBarRepositoryFactory(
      Provider<BasketProgressBarRemoteDataSource> basketProgressBarSourceProvider,
      Provider<BasketProgressBarABTestScenario> abTestScenarioProvider, Provider<BasketRepository> basketRepositoryProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider) {
    this.basketProgressBarSourceProvider = basketProgressBarSourceProvider;
    this.abTestScenarioProvider = abTestScenarioProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
  }

  @Override
  public BasketProgressBarRepositoryNew get() {
    // Java evaluates arguments left to right, so the providers are asked in order: source,
    // scenario, basket repository, memory store. If one of them throws, the providers after it are
    // never asked and the module method is not called.
    return provideBasketProgressBarRepository(basketProgressBarSourceProvider.get(), abTestScenarioProvider.get(), basketRepositoryProvider.get(), memoryDataStoreProvider.get());
  }

  /**
   * Does the same as the constructor and adds nothing.
   */
  public static MarketDomainModule_ProvideBasketProgressBarRepositoryFactory create(
      Provider<BasketProgressBarRemoteDataSource> basketProgressBarSourceProvider,
      Provider<BasketProgressBarABTestScenario> abTestScenarioProvider, Provider<BasketRepository> basketRepositoryProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider) {
    return new MarketDomainModule_ProvideBasketProgressBarRepositoryFactory(basketProgressBarSourceProvider, abTestScenarioProvider, basketRepositoryProvider, memoryDataStoreProvider);
  }

  public static BasketProgressBarRepositoryNew provideBasketProgressBarRepository(BasketProgressBarRemoteDataSource basketProgressBarSource,
      BasketProgressBarABTestScenario abTestScenario, BasketRepository basketRepository, MemoryDataStore memoryDataStore) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null repository never reaches callers of get().
    return Preconditions.checkNotNullFromProvides(MarketDomainModule.INSTANCE.provideBasketProgressBarRepository(basketProgressBarSource, abTestScenario, basketRepository, memoryDataStore));
  }
}
