/*
 * Provides GetCategoryFromCacheUseCase from a market dependency provider and a qualified
 * dispatcher. It has the same two-argument shape as GetCategoriesUseCase_Factory but records a
 * different dispatcher qualifier, so the two use cases may run on separate dispatchers. get()
 * resolves both providers per call and delegates to newInstance.
 */
package com.dorvano.market.domain.usecase.category;

import com.dorvano.market.common.MarketDependencyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped; the qualifier metadata distinguishes this dispatcher binding from the one in the
 * uncached categories factory.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetCategoryFromCacheUseCase_Factory implements Factory<GetCategoryFromCacheUseCase> {
  public final Provider<MarketDependencyProvider> marketDependencyProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCategoryFromCacheUseCase_Factory(
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketDependencyProvider = marketDependencyProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCategoryFromCacheUseCase get() {
    // Two provider lookups per call, then a new use case; nothing is retained between calls.
    return newInstance(marketDependencyProvider.get(), dispatcherProvider.get());
  }

  public static GetCategoryFromCacheUseCase_Factory create(
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCategoryFromCacheUseCase_Factory(marketDependencyProvider, dispatcherProvider);
  }

  public static GetCategoryFromCacheUseCase newInstance(
      MarketDependencyProvider marketDependencyProvider, CoroutineDispatcher dispatcher) {
    return new GetCategoryFromCacheUseCase(marketDependencyProvider, dispatcher);
  }
}
