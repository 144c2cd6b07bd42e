/*
 * Supplies a MarketOrderRepository to the injection graph. get() resolves a
 * MarketRepositoryProvider and the configuration repository from the stored providers. It then
 * passes both to MarketDomainModule.INSTANCE through the static provideMarketOrderRepository. That
 * static method can also be called directly with ready values, and it fails rather than return
 * null.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketOrderRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the Singleton scope is recorded here. get() caches nothing and builds a new repository each
 * time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MarketDomainModule_ProvideMarketOrderRepositoryFactory implements Factory<MarketOrderRepository> {
  /**
   * Holds a Provider whose values are MarketRepositoryProvider objects, which explains the doubled
   * name.
   */
  public final Provider<MarketRepositoryProvider> marketRepositoryProviderProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDomainModule_ProvideMarketOrderRepositoryFactory(
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.marketRepositoryProviderProvider = marketRepositoryProviderProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public MarketOrderRepository get() {
    // The MarketRepositoryProvider is resolved before the configuration repository. If it throws,
    // the configuration repository is never requested.
    return provideMarketOrderRepository(marketRepositoryProviderProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketDomainModule_ProvideMarketOrderRepositoryFactory create(
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketDomainModule_ProvideMarketOrderRepositoryFactory(marketRepositoryProviderProvider, configurationRepositoryProvider);
  }

  public static MarketOrderRepository provideMarketOrderRepository(MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MarketDomainModule.INSTANCE.provideMarketOrderRepository(marketRepositoryProvider, configurationRepository));
  }
}
