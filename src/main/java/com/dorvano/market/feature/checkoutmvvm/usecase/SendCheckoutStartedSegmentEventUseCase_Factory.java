/*
 * Produces SendCheckoutStartedSegmentEventUseCase instances for the dependency graph from six
 * providers: dispatcher, client repository, store repository, configuration repository,
 * current-order use case and payment manager. It is the only factory here that injects a store
 * repository. The constructor or create() stores the providers. Each get() then reads all six once
 * and hands them through newInstance to the use case constructor in that order. Nothing is cached,
 * so every get() builds a separate use case.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.StoreRepository;
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase;
import com.dorvano.market.feature.common.payment.MarketPaymentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so instances are not reused. The graph must bind the listed qualifier for
 * the constructor parameter annotated with it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendCheckoutStartedSegmentEventUseCase_Factory implements Factory<SendCheckoutStartedSegmentEventUseCase> {
  // This supplies the first constructor argument on each get() call.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  // The store repository sits third, between the client and configuration repositories, in every
  // parameter list of this factory.
  public final Provider<StoreRepository> storeRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // This provides the current-order use case itself, which is injected as a collaborator.
  public final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  // The payment manager is passed last to the constructor.
  public final Provider<MarketPaymentManager> marketPaymentManagerProvider;

  public SendCheckoutStartedSegmentEventUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<MarketPaymentManager> marketPaymentManagerProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.marketPaymentManagerProvider = marketPaymentManagerProvider;
  }

  @Override
  public SendCheckoutStartedSegmentEventUseCase get() {
    // All six providers are queried on each call, in the fixed constructor sequence. Adding or
    // removing a dependency means changing this line, create(), the constructor and newInstance
    // together.
    return newInstance(coroutineDispatcherProvider.get(), clientRepositoryProvider.get(), storeRepositoryProvider.get(), configurationRepositoryProvider.get(), getCurrentOrderUseCaseProvider.get(), marketPaymentManagerProvider.get());
  }

  public static SendCheckoutStartedSegmentEventUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<MarketPaymentManager> marketPaymentManagerProvider) {
    // This mirrors the constructor and takes the same six providers in the same order.
    return new SendCheckoutStartedSegmentEventUseCase_Factory(coroutineDispatcherProvider, clientRepositoryProvider, storeRepositoryProvider, configurationRepositoryProvider, getCurrentOrderUseCaseProvider, marketPaymentManagerProvider);
  }

  public static SendCheckoutStartedSegmentEventUseCase newInstance(
      CoroutineDispatcher coroutineDispatcher, ClientRepository clientRepository,
      StoreRepository storeRepository, ConfigurationRepository configurationRepository,
      GetCurrentOrderUseCase getCurrentOrderUseCase, MarketPaymentManager marketPaymentManager) {
    // This builds the use case from six concrete objects and does not touch any provider.
    return new SendCheckoutStartedSegmentEventUseCase(coroutineDispatcher, clientRepository, storeRepository, configurationRepository, getCurrentOrderUseCase, marketPaymentManager);
  }
}
