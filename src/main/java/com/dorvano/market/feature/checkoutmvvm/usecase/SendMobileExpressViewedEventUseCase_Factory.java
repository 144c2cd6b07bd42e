/*
 * Provides SendMobileExpressViewedEventUseCase objects to Dagger, built from a dispatcher, a
 * client repository, a GetCurrentOrderUseCase and a configuration repository. create keeps the
 * four providers. Every get() asks each provider for a value and hands them to newInstance, which
 * invokes the use case constructor. No caching happens here, so each get() yields a new use case.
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
 * The binding carries no scope, one injected parameter carries the recorded qualifier, and the
 * listed compiler and Kotlin-internal warnings are suppressed for the class.
 */
@DaggerGenerated
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendMobileExpressViewedEventUseCase_Factory implements Factory<SendMobileExpressViewedEventUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  // The current-order use case is held as a provider, so it is resolved only when get() builds a
  // new use case.
  public final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // The parameter order (dispatcher, client, current-order use case, configuration) follows the
  // use case constructor, not the ordering used by the repository-first sibling factories.
  public SendMobileExpressViewedEventUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public SendMobileExpressViewedEventUseCase get() {
    // Four provider lookups run left to right on every call, starting with the dispatcher. Whether
    // the returned objects are shared is decided by each provider's binding.
    return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get(), getCurrentOrderUseCaseProvider.get(), configurationRepositoryProvider.get());
  }

  // The component obtains the factory through this static method; no dependency is resolved at
  // this point.
  public static SendMobileExpressViewedEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new SendMobileExpressViewedEventUseCase_Factory(dispatcherProvider, clientRepositoryProvider, getCurrentOrderUseCaseProvider, configurationRepositoryProvider);
  }

  // Direct construction path for callers that already have the four dependencies and need no
  // providers.
  public static SendMobileExpressViewedEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository clientRepository, GetCurrentOrderUseCase getCurrentOrderUseCase,
      ConfigurationRepository configurationRepository) {
    return new SendMobileExpressViewedEventUseCase(dispatcher, clientRepository, getCurrentOrderUseCase, configurationRepository);
  }
}
