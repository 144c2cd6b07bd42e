/*
 * Produces GetCategoriesUseCase from a market dependency provider and a qualified coroutine
 * dispatcher. get() resolves both providers on every call and passes the results to newInstance,
 * so each call builds a distinct use case around whatever those providers return.
 */
package com.dorvano.market.domain.usecase.category;

import com.dorvano.market.common.MarketDependencyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher")
@DaggerGenerated
public final class GetCategoriesUseCase_Factory implements Factory<GetCategoriesUseCase> {
  /**
   * This Provider wraps MarketDependencyProvider, so get() yields that dependency object rather
   * than a category list.
   */
  public final Provider<MarketDependencyProvider> marketDependencyProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCategoriesUseCase_Factory(
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketDependencyProvider = marketDependencyProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    // Lookups happen here rather than in the constructor, so bindings that are missing at runtime
    // surface only when a use case is requested.
    return newInstance(marketDependencyProvider.get(), dispatcherProvider.get());
  }

  public static GetCategoriesUseCase_Factory create(
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCategoriesUseCase_Factory(marketDependencyProvider, dispatcherProvider);
  }

  public static GetCategoriesUseCase newInstance(MarketDependencyProvider marketDependencyProvider,
      CoroutineDispatcher dispatcher) {
    return new GetCategoriesUseCase(marketDependencyProvider, dispatcher);
  }
}
