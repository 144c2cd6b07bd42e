/*
 * Creates MarketSetCurrentOrderUseCase objects from a market repository provider and the qualified
 * coroutine dispatcher. The injector calls create once to hold the two providers and then calls
 * get for each instance. get resolves both providers and delegates to newInstance.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.DefaultDispatcher")
@DaggerGenerated
public final class MarketSetCurrentOrderUseCase_Factory implements Factory<MarketSetCurrentOrderUseCase> {
  /**
   * Holds a Provider of a MarketRepositoryProvider. get unwraps only the outer layer, so the use
   * case receives the MarketRepositoryProvider object itself.
   */
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public MarketSetCurrentOrderUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public MarketSetCurrentOrderUseCase get() {
    // Resolves the repository first, then the dispatcher. A failure in either get stops
    // construction.
    return newInstance(marketRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static MarketSetCurrentOrderUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new MarketSetCurrentOrderUseCase_Factory(marketRepositoryProvider, coroutineDispatcherProvider);
  }

  public static MarketSetCurrentOrderUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider, CoroutineDispatcher coroutineDispatcher) {
    return new MarketSetCurrentOrderUseCase(marketRepositoryProvider, coroutineDispatcher);
  }
}
