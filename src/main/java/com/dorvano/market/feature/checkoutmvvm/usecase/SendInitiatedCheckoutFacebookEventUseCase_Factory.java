/*
 * Provides SendInitiatedCheckoutFacebookEventUseCase instances for injection. It takes the same
 * four dependencies, in the same order, as the begin-checkout factory: dispatcher, client
 * repository, current-order use case, configuration repository. The constructor or create() stores
 * the providers. Each get() reads all four once and passes the values through newInstance to the
 * use case constructor. Nothing is cached, so each call produces a separate use case.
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
 * The empty scope means no instance is retained. The recorded qualifier must be bound for the
 * constructor parameter annotated with it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendInitiatedCheckoutFacebookEventUseCase_Factory implements Factory<SendInitiatedCheckoutFacebookEventUseCase> {
  // This is read first on every get() and becomes the first constructor argument.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  // This injects the current-order use case as a collaborator, not a fetched order.
  public final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public SendInitiatedCheckoutFacebookEventUseCase_Factory(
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
  public SendInitiatedCheckoutFacebookEventUseCase get() {
    // Four provider reads per call, in constructor order. Any change to the use case's parameters
    // must be reflected here, in create(), in the constructor and in newInstance.
    return newInstance(coroutineDispatcherProvider.get(), clientRepositoryProvider.get(), getCurrentOrderUseCaseProvider.get(), configurationRepositoryProvider.get());
  }

  public static SendInitiatedCheckoutFacebookEventUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // Static equivalent of the constructor.
    return new SendInitiatedCheckoutFacebookEventUseCase_Factory(coroutineDispatcherProvider, clientRepositoryProvider, getCurrentOrderUseCaseProvider, configurationRepositoryProvider);
  }

  public static SendInitiatedCheckoutFacebookEventUseCase newInstance(
      CoroutineDispatcher coroutineDispatcher, ClientRepository clientRepository,
      GetCurrentOrderUseCase getCurrentOrderUseCase,
      ConfigurationRepository configurationRepository) {
    // This skips every provider, for callers that already hold the four dependencies.
    return new SendInitiatedCheckoutFacebookEventUseCase(coroutineDispatcher, clientRepository, getCurrentOrderUseCase, configurationRepository);
  }
}
