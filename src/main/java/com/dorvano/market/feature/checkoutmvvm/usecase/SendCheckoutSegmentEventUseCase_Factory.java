/*
 * Creates SendCheckoutSegmentEventUseCase instances for injection from five providers. The
 * constructor or create() stores them. get() reads dispatcher, client repository, configuration
 * repository, current-order use case and payment manager once each, then passes them to
 * newInstance, which calls the use case constructor. Its parameter order puts configuration before
 * the current-order use case, unlike the sibling segment-event factories, so the sequence here
 * must be kept as written. No state is kept between calls, and each get() returns a new object.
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
 * Unscoped, so a fresh use case is produced on each request. The listed qualifier needs a matching
 * binding for the qualified constructor parameter.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendCheckoutSegmentEventUseCase_Factory implements Factory<SendCheckoutSegmentEventUseCase> {
  // Supplies the dispatcher passed as the constructor's first argument.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  // Configuration is stored third here, which matches this use case's constructor rather than the
  // order used in the promotion-picked factory.
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  // The payment manager comes last in every parameter list of this factory.
  public final Provider<MarketPaymentManager> marketPaymentManagerProvider;

  public SendCheckoutSegmentEventUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<MarketPaymentManager> marketPaymentManagerProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.marketPaymentManagerProvider = marketPaymentManagerProvider;
  }

  @Override
  public SendCheckoutSegmentEventUseCase get() {
    // Each provider is consulted once in constructor order. Since the configuration repository and
    // current-order use case have different types, moving either out of place would break
    // compilation rather than fail silently.
    return newInstance(coroutineDispatcherProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), getCurrentOrderUseCaseProvider.get(), marketPaymentManagerProvider.get());
  }

  public static SendCheckoutSegmentEventUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<MarketPaymentManager> marketPaymentManagerProvider) {
    // This only wraps the constructor, so the argument order is the same.
    return new SendCheckoutSegmentEventUseCase_Factory(coroutineDispatcherProvider, clientRepositoryProvider, configurationRepositoryProvider, getCurrentOrderUseCaseProvider, marketPaymentManagerProvider);
  }

  public static SendCheckoutSegmentEventUseCase newInstance(
      CoroutineDispatcher coroutineDispatcher, ClientRepository clientRepository,
      ConfigurationRepository configurationRepository,
      GetCurrentOrderUseCase getCurrentOrderUseCase, MarketPaymentManager marketPaymentManager) {
    // This skips provider lookups, which is useful when the five dependencies are already in hand.
    return new SendCheckoutSegmentEventUseCase(coroutineDispatcher, clientRepository, configurationRepository, getCurrentOrderUseCase, marketPaymentManager);
  }
}
