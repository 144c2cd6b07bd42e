/*
 * Creates SendISTCardEventUseCase instances for the dependency graph from four providers. It takes
 * the configuration repository before the client repository, an order that differs from most
 * sibling factories, and it also takes the market repository provider. The constructor or create()
 * stores them. Each get() reads the four once and passes them through newInstance to the use case
 * constructor. No state is shared between calls.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase;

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
 * Unscoped, so each request builds a new use case. The listed qualifier must resolve to a binding
 * for the parameter that carries it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendISTCardEventUseCase_Factory implements Factory<SendISTCardEventUseCase> {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Configuration is second here, directly after the dispatcher.
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  // This is a Provider wrapping MarketRepositoryProvider, so get() yields the repository provider
  // object, not a repository.
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public SendISTCardEventUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public SendISTCardEventUseCase get() {
    // Values go to the constructor in the order dispatcher, configuration, client, market
    // repository provider. The two repositories differ in type, so swapping them would fail to
    // compile.
    return newInstance(coroutineDispatcherProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), marketRepositoryProvider.get());
  }

  public static SendISTCardEventUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider) {
    // This mirrors the constructor and keeps the same parameter order.
    return new SendISTCardEventUseCase_Factory(coroutineDispatcherProvider, configurationRepositoryProvider, clientRepositoryProvider, marketRepositoryProvider);
  }

  public static SendISTCardEventUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      MarketRepositoryProvider marketRepositoryProvider) {
    // Constructs the use case straight from four ready objects.
    return new SendISTCardEventUseCase(coroutineDispatcher, configurationRepository, clientRepository, marketRepositoryProvider);
  }
}
