/*
 * Builds ProductClickedEventUseCase objects for Dagger from a market repository provider, a client
 * repository, a configuration repository and a coroutine dispatcher. The four providers are stored
 * when the factory is built. Each get call resolves them in parameter order and passes the results
 * to newInstance, which calls the use case constructor, so every call creates a new use case.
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

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope means no instance is kept between calls. One qualifier is recorded for the
 * dependency binding that is selected by qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductClickedEventUseCase_Factory implements Factory<ProductClickedEventUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  // The client repository provider is the second argument at every stage: constructor, create, get
  // and newInstance.
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ProductClickedEventUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ProductClickedEventUseCase get() {
    // Each provider is called exactly once per get, left to right. If any provider fails, the
    // exception propagates and no use case is returned.
    return newInstance(marketRepositoryProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ProductClickedEventUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ProductClickedEventUseCase_Factory(marketRepositoryProvider, clientRepositoryProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  // Constructs the use case from existing instances, with no provider lookups. The arguments keep
  // the use case constructor's order.
  public static ProductClickedEventUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider, ClientRepository clientRepository,
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new ProductClickedEventUseCase(marketRepositoryProvider, clientRepository, configurationRepository, coroutineDispatcher);
  }
}
