/*
 * Provides SendBeginCheckoutFirebaseEventUseCase instances to the dependency graph. The four
 * providers (dispatcher, client repository, current-order use case, configuration repository) are
 * stored once. Each get() then asks every provider for a value and forwards them through
 * newInstance to the use case constructor. Since nothing is cached, repeated get() calls give
 * distinct use case objects.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Without a scope, the graph calls get() whenever it needs this use case. The qualifier recorded
 * here must be bound for the constructor parameter that carries it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendBeginCheckoutFirebaseEventUseCase_Factory implements Factory<SendBeginCheckoutFirebaseEventUseCase> {
  // This is read on every get() and passed first to the constructor.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  // Injects the current-order use case as a dependency, rather than the order itself.
  public final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public SendBeginCheckoutFirebaseEventUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public SendBeginCheckoutFirebaseEventUseCase get() {
    // Four providers are read per call, in constructor order: dispatcher, client, current order,
    // configuration.
    return newInstance(coroutineDispatcherProvider.get(), clientRepositoryProvider.get(), getCurrentOrderUseCaseProvider.get(), configurationRepositoryProvider.get());
  }

  // Equivalent to the constructor, and the providers are stored as given.
  public static SendBeginCheckoutFirebaseEventUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new SendBeginCheckoutFirebaseEventUseCase_Factory(coroutineDispatcherProvider, clientRepositoryProvider, getCurrentOrderUseCaseProvider, configurationRepositoryProvider);
  }

  // Builds the use case straight from ready objects, with no provider lookups.
  public static SendBeginCheckoutFirebaseEventUseCase newInstance(
      CoroutineDispatcher coroutineDispatcher, ClientRepository clientRepository,
      GetCurrentOrderUseCase getCurrentOrderUseCase,
      ConfigurationRepository configurationRepository) {
    return new SendBeginCheckoutFirebaseEventUseCase(coroutineDispatcher, clientRepository, getCurrentOrderUseCase, configurationRepository);
  }
}
