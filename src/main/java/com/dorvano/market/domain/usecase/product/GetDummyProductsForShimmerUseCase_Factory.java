/*
 * Supplies GetDummyProductsForShimmerUseCase objects whose only dependency is a
 * CoroutineDispatcher bound through the qualifier in @QualifierMetadata. Each get() resolves the
 * dispatcher and constructs a new use case.
 */
package com.dorvano.market.domain.usecase.product;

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
    "rawtypes"
})
public final class GetDummyProductsForShimmerUseCase_Factory implements Factory<GetDummyProductsForShimmerUseCase> {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetDummyProductsForShimmerUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // The single provider is stored for later, and no repository or data store is involved.
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetDummyProductsForShimmerUseCase get() {
    // A new object results even when the dispatcher provider returns the same instance each time.
    return newInstance(coroutineDispatcherProvider.get());
  }

  public static GetDummyProductsForShimmerUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetDummyProductsForShimmerUseCase_Factory(coroutineDispatcherProvider);
  }

  // Constructs the use case directly from a dispatcher that is already in hand.
  public static GetDummyProductsForShimmerUseCase newInstance(
      CoroutineDispatcher coroutineDispatcher) {
    return new GetDummyProductsForShimmerUseCase(coroutineDispatcher);
  }
}
