/*
 * Builds MarketGetSubCategoryNameUseCase objects from a market dependency provider and a
 * dispatcher. Both are resolved on every get call and passed through newInstance to the
 * constructor, so no instance is reused between calls.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.market.common.MarketDependencyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the DefaultDispatcher qualifier for the injected dispatcher, as the other
 * category-related factories here do.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketGetSubCategoryNameUseCase_Factory implements Factory<MarketGetSubCategoryNameUseCase> {
  // Typed as a Provider of MarketDependencyProvider, so get yields that dependency provider object
  // itself.
  public final Provider<MarketDependencyProvider> marketDependencyProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public MarketGetSubCategoryNameUseCase_Factory(
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketDependencyProvider = marketDependencyProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public MarketGetSubCategoryNameUseCase get() {
    // The dependency provider is resolved before the dispatcher; an exception from either stops
    // construction, and nulls are not checked.
    return newInstance(marketDependencyProvider.get(), coroutineDispatcherProvider.get());
  }

  public static MarketGetSubCategoryNameUseCase_Factory create(
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new MarketGetSubCategoryNameUseCase_Factory(marketDependencyProvider, coroutineDispatcherProvider);
  }

  // Lets callers supply both values directly and bypass the providers.
  public static MarketGetSubCategoryNameUseCase newInstance(
      MarketDependencyProvider marketDependencyProvider, CoroutineDispatcher coroutineDispatcher) {
    return new MarketGetSubCategoryNameUseCase(marketDependencyProvider, coroutineDispatcher);
  }
}
