/*
 * Builds GetCurrentOrderUseCase objects for Dagger from a client repository, a configuration
 * repository and a market repository provider. The providers are stored when the factory is
 * created. Each get call resolves all three and delegates to newInstance, which invokes the use
 * case constructor, so every call produces a separate use case.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty: no scope is recorded and none of the three bindings is
 * qualified, so each dependency is matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCurrentOrderUseCase_Factory implements Factory<GetCurrentOrderUseCase> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public GetCurrentOrderUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public GetCurrentOrderUseCase get() {
    // Resolves the client, configuration and market providers in that order. This order matches
    // the newInstance parameters, which differ from the import order.
    return newInstance(clientRepositoryProvider.get(), configurationRepositoryProvider.get(), marketRepositoryProvider.get());
  }

  public static GetCurrentOrderUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider) {
    return new GetCurrentOrderUseCase_Factory(clientRepositoryProvider, configurationRepositoryProvider, marketRepositoryProvider);
  }

  // Direct construction path for callers that already hold the three dependencies. It makes no
  // provider calls and does no caching.
  public static GetCurrentOrderUseCase newInstance(ClientRepository clientRepository,
      ConfigurationRepository configurationRepository,
      MarketRepositoryProvider marketRepositoryProvider) {
    return new GetCurrentOrderUseCase(clientRepository, configurationRepository, marketRepositoryProvider);
  }
}
