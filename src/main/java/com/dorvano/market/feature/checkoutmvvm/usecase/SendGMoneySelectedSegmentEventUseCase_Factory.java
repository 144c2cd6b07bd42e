/*
 * Builds SendGMoneySelectedSegmentEventUseCase objects for injection. It uses the same five
 * dependencies in the same order as the promotion-picked factory: dispatcher, client repository,
 * current-order use case, configuration repository, payment manager. The constructor or create()
 * stores the providers. Each get() pulls one value from each and forwards them through newInstance
 * to the use case constructor. Because nothing is cached, each call creates a new use case.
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
 * With no recorded scope, instances are never reused. The qualifier listed must be bound for the
 * qualified constructor parameter.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendGMoneySelectedSegmentEventUseCase_Factory implements Factory<SendGMoneySelectedSegmentEventUseCase> {
  // This provides the first constructor argument on every get() call.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  // The current-order use case comes before the configuration repository here, which is the
  // reverse of the checkout-segment factory.
  public final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // The payment manager is the final argument.
  public final Provider<MarketPaymentManager> marketPaymentManagerProvider;

  public SendGMoneySelectedSegmentEventUseCase_Factory(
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
  public SendGMoneySelectedSegmentEventUseCase get() {
    // One get() per provider, in constructor order. If the use case gains or loses a dependency,
    // this call, create(), the constructor and newInstance must all change together.
    return newInstance(coroutineDispatcherProvider.get(), clientRepositoryProvider.get(), getCurrentOrderUseCaseProvider.get(), configurationRepositoryProvider.get(), marketPaymentManagerProvider.get());
  }

  public static SendGMoneySelectedSegmentEventUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketPaymentManager> marketPaymentManagerProvider) {
    // This is the same as the constructor, with matching parameter order.
    return new SendGMoneySelectedSegmentEventUseCase_Factory(coroutineDispatcherProvider, clientRepositoryProvider, getCurrentOrderUseCaseProvider, configurationRepositoryProvider, marketPaymentManagerProvider);
  }

  public static SendGMoneySelectedSegmentEventUseCase newInstance(
      CoroutineDispatcher coroutineDispatcher, ClientRepository clientRepository,
      GetCurrentOrderUseCase getCurrentOrderUseCase,
      ConfigurationRepository configurationRepository,
      MarketPaymentManager marketPaymentManager) {
    // This uses the five supplied objects directly and does not involve providers.
    return new SendGMoneySelectedSegmentEventUseCase(coroutineDispatcher, clientRepository, getCurrentOrderUseCase, configurationRepository, marketPaymentManager);
  }
}
