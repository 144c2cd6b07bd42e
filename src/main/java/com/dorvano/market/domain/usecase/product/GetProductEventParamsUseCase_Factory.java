/*
 * Supplies GetProductEventParamsUseCase objects from a MarketRepositoryProvider and a
 * ConfigurationRepository, resolved through providers each time get() runs. It takes no
 * dispatcher, and @QualifierMetadata lists no qualifier, so both bindings are plain.
 * SendDefaultProductClickedEventToSegmentUseCase_Factory takes a provider of this use case, so
 * this factory can feed that one.
 */
package com.dorvano.market.domain.usecase.product;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetProductEventParamsUseCase_Factory implements Factory<GetProductEventParamsUseCase> {
  // Listed before the configuration repository, the reverse of the advertisement params factory.
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetProductEventParamsUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetProductEventParamsUseCase get() {
    // Yields a new use case per call, and nothing is cached in the factory.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static GetProductEventParamsUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // Stores the two providers without resolving either.
    return new GetProductEventParamsUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider);
  }

  public static GetProductEventParamsUseCase newInstance(MarketRepositoryProvider marketRepository,
      ConfigurationRepository configurationRepository) {
    return new GetProductEventParamsUseCase(marketRepository, configurationRepository);
  }
}
