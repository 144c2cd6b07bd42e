/*
 * Supplies GetProductAdvertisementEventParamsUseCase objects from a ConfigurationRepository and a
 * MarketRepositoryProvider. Unlike most factories here it takes no CoroutineDispatcher, and
 * @QualifierMetadata is empty, so neither dependency is qualified. get() resolves both providers
 * and constructs a new use case on each call.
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
public final class GetProductAdvertisementEventParamsUseCase_Factory implements Factory<GetProductAdvertisementEventParamsUseCase> {
  // The configuration repository comes first here, the reverse of
  // GetProductEventParamsUseCase_Factory's order, so the two constructors take their arguments
  // differently.
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public GetProductAdvertisementEventParamsUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public GetProductAdvertisementEventParamsUseCase get() {
    // Both providers are asked on every call, and no instance is held between calls.
    return newInstance(configurationRepositoryProvider.get(), marketRepositoryProvider.get());
  }

  public static GetProductAdvertisementEventParamsUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider) {
    return new GetProductAdvertisementEventParamsUseCase_Factory(configurationRepositoryProvider, marketRepositoryProvider);
  }

  // Parameters follow the use case constructor: configuration repository, then market repository.
  public static GetProductAdvertisementEventParamsUseCase newInstance(
      ConfigurationRepository configurationRepository, MarketRepositoryProvider marketRepository) {
    return new GetProductAdvertisementEventParamsUseCase(configurationRepository, marketRepository);
  }
}
