/*
 * Builds UpdateBasketProductsInMemoryUseCase objects for Dagger from a client repository, a
 * configuration repository and a market repository provider. The three providers are stored when
 * the factory is created. Each get call resolves them in parameter order and delegates to
 * newInstance, which calls the use case constructor, so every call creates a separate use case.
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
 * Neither a scope nor a qualifier is recorded. Each dependency is therefore matched by type alone,
 * and no instance survives between get calls.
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
public final class UpdateBasketProductsInMemoryUseCase_Factory implements Factory<UpdateBasketProductsInMemoryUseCase> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public UpdateBasketProductsInMemoryUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public UpdateBasketProductsInMemoryUseCase get() {
    // Each provider is called once per get, in constructor order. If a provider throws, no use
    // case is built.
    return newInstance(clientRepositoryProvider.get(), configurationRepositoryProvider.get(), marketRepositoryProvider.get());
  }

  public static UpdateBasketProductsInMemoryUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider) {
    return new UpdateBasketProductsInMemoryUseCase_Factory(clientRepositoryProvider, configurationRepositoryProvider, marketRepositoryProvider);
  }

  // Creates the use case from dependencies already in hand, bypassing the providers. The argument
  // order must match the use case constructor.
  public static UpdateBasketProductsInMemoryUseCase newInstance(
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      MarketRepositoryProvider marketRepositoryProvider) {
    return new UpdateBasketProductsInMemoryUseCase(clientRepository, configurationRepository, marketRepositoryProvider);
  }
}
