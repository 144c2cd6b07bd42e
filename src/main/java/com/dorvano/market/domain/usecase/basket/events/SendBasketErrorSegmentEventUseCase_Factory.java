/*
 * Supplies the basket-error event use case from five providers: the configuration repository, the
 * client repository, a GetCurrentOrderUseCase, a MarketRepositoryProvider and a coroutine
 * dispatcher. The constructor stores them, get() resolves all five in field order, and newInstance
 * passes the results to the use case constructor. It is one of the dependencies of the
 * update-basket factory, so when that factory uses this one, every update-basket get() also runs
 * these five resolutions.
 */
package com.dorvano.market.domain.usecase.basket.events;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendBasketErrorSegmentEventUseCase_Factory implements Factory<SendBasketErrorSegmentEventUseCase> {
  // The five fields follow constructor order, configuration first. get(), create and newInstance
  // keep the same sequence.
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  // Unlike the update-basket factory, which takes a use case that sets the current order, this
  // factory takes one that reads it. Resolving that provider may itself build further
  // dependencies.
  public final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Stores the five providers without calling them or checking them for null.
  public SendBasketErrorSegmentEventUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Five Provider.get() calls, evaluated left to right: configuration, client, current-order use
  // case, market repository provider, dispatcher. A failure in any of them aborts the build after
  // the earlier ones have run.
  @Override
  public SendBasketErrorSegmentEventUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), clientRepositoryProvider.get(), getCurrentOrderUseCaseProvider.get(), marketRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SendBasketErrorSegmentEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SendBasketErrorSegmentEventUseCase_Factory(configurationRepositoryProvider, clientRepositoryProvider, getCurrentOrderUseCaseProvider, marketRepositoryProvider, coroutineDispatcherProvider);
  }

  // Builds the use case from resolved objects and passes them by position. A swap compiles only
  // between assignable types.
  public static SendBasketErrorSegmentEventUseCase newInstance(
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      GetCurrentOrderUseCase getCurrentOrderUseCase, MarketRepositoryProvider marketRepositoryProvider,
      CoroutineDispatcher coroutineDispatcher) {
    return new SendBasketErrorSegmentEventUseCase(configurationRepository, clientRepository, getCurrentOrderUseCase, marketRepositoryProvider, coroutineDispatcher);
  }
}
