/*
 * Assembles ClearBasketUseCase from eight providers, three of which yield other use cases (cart
 * emptied event, clear order and basket error segment event) rather than repositories. get()
 * resolves all eight in constructor order and passes them to newInstance, which calls the use case
 * constructor. ClearOrderUseCase, whose factory is also in this package, arrives through a
 * provider, so whether it is shared or rebuilt depends on the provider given. Each get() yields a
 * new ClearBasketUseCase.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.domain.usecase.basket.events.CartEmptiedEventUseCase;
import com.dorvano.market.domain.usecase.basket.events.SendBasketErrorSegmentEventUseCase;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class ClearBasketUseCase_Factory implements Factory<ClearBasketUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Provider of another use case, not a repository. It is resolved only when get() runs.
   */
  public final Provider<CartEmptiedEventUseCase> cartEmptiedEventUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * How often ClearOrderUseCase is recreated depends on the provider passed in, not on this class.
   */
  public final Provider<ClearOrderUseCase> clearOrderUseCaseProvider;

  public final Provider<SendBasketErrorSegmentEventUseCase> sendBasketErrorSegmentEventUseCaseProvider;

  /**
   * Both a CoroutineScope and a CoroutineDispatcher are injected. Because they are separate types,
   * their providers cannot be swapped in get() without a compile error.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Stores all eight providers without calling or checking them.
   */
  public ClearBasketUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CartEmptiedEventUseCase> cartEmptiedEventUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ClearOrderUseCase> clearOrderUseCaseProvider,
      Provider<SendBasketErrorSegmentEventUseCase> sendBasketErrorSegmentEventUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.cartEmptiedEventUseCaseProvider = cartEmptiedEventUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.clearOrderUseCaseProvider = clearOrderUseCaseProvider;
    this.sendBasketErrorSegmentEventUseCaseProvider = sendBasketErrorSegmentEventUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ClearBasketUseCase get() {
    // The eight provider calls run left to right. The first exception stops the rest, and no
    // ClearBasketUseCase is returned.
    return newInstance(configurationRepositoryProvider.get(), cartEmptiedEventUseCaseProvider.get(), clientRepositoryProvider.get(), clearOrderUseCaseProvider.get(), sendBasketErrorSegmentEventUseCaseProvider.get(), coroutineScopeProvider.get(), marketRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Static entry point with the constructor's exact parameter order.
   */
  public static ClearBasketUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CartEmptiedEventUseCase> cartEmptiedEventUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ClearOrderUseCase> clearOrderUseCaseProvider,
      Provider<SendBasketErrorSegmentEventUseCase> sendBasketErrorSegmentEventUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ClearBasketUseCase_Factory(configurationRepositoryProvider, cartEmptiedEventUseCaseProvider, clientRepositoryProvider, clearOrderUseCaseProvider, sendBasketErrorSegmentEventUseCaseProvider, coroutineScopeProvider, marketRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Parameter order mirrors get(). Adding a dependency to the use case means changing the fields,
   * constructor, create, get() and this method together.
   */
  public static ClearBasketUseCase newInstance(
      ConfigurationRepository configurationRepository,
      CartEmptiedEventUseCase cartEmptiedEventUseCase, ClientRepository clientRepository,
      ClearOrderUseCase clearOrderUseCase,
      SendBasketErrorSegmentEventUseCase sendBasketErrorSegmentEventUseCase,
      CoroutineScope coroutineScope, MarketRepositoryProvider marketRepositoryProvider,
      CoroutineDispatcher coroutineDispatcher) {
    return new ClearBasketUseCase(configurationRepository, cartEmptiedEventUseCase, clientRepository, clearOrderUseCase, sendBasketErrorSegmentEventUseCase, coroutineScope, marketRepositoryProvider, coroutineDispatcher);
  }
}
