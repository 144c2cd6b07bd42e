/*
 * Builds SendIncreasedBasketSegmentEventUseCase objects for the dependency injection graph from
 * four providers: a configuration repository, a client repository, a market repository provider
 * and a coroutine dispatcher. The constructor, or the static create() that wraps it, only stores
 * the providers. Each get() call resolves all four, left to right, and passes them to newInstance,
 * which calls the use case constructor with the arguments in that same order. Nothing is cached
 * here, so whether two use cases share a repository depends only on what each provider returns.
 */
package com.dorvano.market.domain.usecase.basket.events;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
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
public final class SendIncreasedBasketSegmentEventUseCase_Factory implements Factory<SendIncreasedBasketSegmentEventUseCase> {
  /**
   * Each provider is held, not its value, so dependencies are looked up lazily on every get()
   * instead of once when the factory is built.
   */
  public final Provider<ConfigurationRepository> configRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SendIncreasedBasketSegmentEventUseCase_Factory(
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SendIncreasedBasketSegmentEventUseCase get() {
    // A provider is resolved only when this runs, and in argument order; if any get() throws, the
    // exception propagates and no use case is built.
    return newInstance(configRepositoryProvider.get(), clientRepositoryProvider.get(), marketRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SendIncreasedBasketSegmentEventUseCase_Factory create(
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SendIncreasedBasketSegmentEventUseCase_Factory(configRepositoryProvider, clientRepositoryProvider, marketRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies and skip providers; get() also
   * routes through here, so both paths construct the object the same way.
   */
  public static SendIncreasedBasketSegmentEventUseCase newInstance(
      ConfigurationRepository configRepository, ClientRepository clientRepository,
      MarketRepositoryProvider marketRepository, CoroutineDispatcher dispatcher) {
    return new SendIncreasedBasketSegmentEventUseCase(configRepository, clientRepository, marketRepository, dispatcher);
  }
}
