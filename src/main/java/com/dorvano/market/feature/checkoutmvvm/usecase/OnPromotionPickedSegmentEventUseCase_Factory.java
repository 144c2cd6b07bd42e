/*
 * Builds OnPromotionPickedSegmentEventUseCase objects for injection from five providers:
 * dispatcher, client repository, current-order use case, configuration repository and payment
 * manager. The constructor or create() stores the providers. Each get() then reads all five once
 * and forwards the values through newInstance to the use case constructor. The factory shares no
 * state between calls, so each get() builds a new use case, and whether the dependencies are
 * shared depends on their own bindings.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase;
import com.dorvano.market.feature.common.payment.MarketPaymentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty scope marker means the factory is unscoped. The recorded qualifier has to be satisfied
 * by a binding when the graph resolves the constructor's qualified parameter.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnPromotionPickedSegmentEventUseCase_Factory implements Factory<OnPromotionPickedSegmentEventUseCase> {
  // This supplies the dispatcher that the use case receives as its first constructor argument.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  // The field type is a use case, so the result of one use case is injected into another rather
  // than into a repository.
  public final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // The payment manager is the last argument in both get() and newInstance, which matches the
  // constructor's order.
  public final Provider<MarketPaymentManager> marketPaymentManagerProvider;

  public OnPromotionPickedSegmentEventUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketPaymentManager> marketPaymentManagerProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketPaymentManagerProvider = marketPaymentManagerProvider;
  }

  @Override
  public OnPromotionPickedSegmentEventUseCase get() {
    // The order here is dispatcher, client, current order, configuration, payment manager. It must
    // follow the constructor, because reordering two providers of different types would no longer
    // compile.
    return newInstance(coroutineDispatcherProvider.get(), clientRepositoryProvider.get(), getCurrentOrderUseCaseProvider.get(), configurationRepositoryProvider.get(), marketPaymentManagerProvider.get());
  }

  public static OnPromotionPickedSegmentEventUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketPaymentManager> marketPaymentManagerProvider) {
    // This is a static counterpart of the constructor and keeps the same parameter order.
    return new OnPromotionPickedSegmentEventUseCase_Factory(coroutineDispatcherProvider, clientRepositoryProvider, getCurrentOrderUseCaseProvider, configurationRepositoryProvider, marketPaymentManagerProvider);
  }

  public static OnPromotionPickedSegmentEventUseCase newInstance(
      CoroutineDispatcher coroutineDispatcher, ClientRepository clientRepository,
      GetCurrentOrderUseCase getCurrentOrderUseCase,
      ConfigurationRepository configurationRepository,
      MarketPaymentManager marketPaymentManager) {
    // Callers that already hold the five objects can build the use case directly without any
    // providers.
    return new OnPromotionPickedSegmentEventUseCase(coroutineDispatcher, clientRepository, getCurrentOrderUseCase, configurationRepository, marketPaymentManager);
  }
}
