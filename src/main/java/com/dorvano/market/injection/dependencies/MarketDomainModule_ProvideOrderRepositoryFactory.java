/*
 * Builds the OrderRepository from a MarketRepositoryProvider and a ConfigurationRepository through
 * MarketDomainModule.INSTANCE. get() resolves both providers, then hands them to the static
 * provideOrderRepository, which null-checks the module's result. The Singleton scope is only
 * recorded in the annotation, and this class holds no instance, so calling get() twice calls the
 * module twice.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.OrderRepository;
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
public final class MarketDomainModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDomainModule_ProvideOrderRepositoryFactory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public OrderRepository get() {
    // Providers are resolved left to right on each call; if the first throws, the second is never
    // asked.
    return provideOrderRepository(marketRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketDomainModule_ProvideOrderRepositoryFactory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketDomainModule_ProvideOrderRepositoryFactory(marketRepositoryProvider, configurationRepositoryProvider);
  }

  public static OrderRepository provideOrderRepository(MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository) {
    // Callers that already hold both dependencies can call this directly and get the same null
    // check as get().
    return Preconditions.checkNotNullFromProvides(MarketDomainModule.INSTANCE.provideOrderRepository(marketRepositoryProvider, configurationRepository));
  }
}
