/*
 * Builds CombinedDetailForMainMapUseCase objects from two other use cases, the fee and basket
 * detail ones whose factories appear alongside, plus a coroutine dispatcher. On each get() it
 * resolves the fee provider, then the basket provider, then the dispatcher, and hands all three to
 * newInstance. Whether the nested use cases are shared between combined instances depends on how
 * their providers are bound. The factories shown for them keep no instance, so when bound to
 * those, every combined use case receives its own new pair.
 */
package com.dorvano.market.domain.usecase.home;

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
public final class CombinedDetailForMainMapUseCase_Factory implements Factory<CombinedDetailForMainMapUseCase> {
  // Held as a provider rather than an instance, so no fee use case exists until this factory's
  // get() runs.
  public final Provider<DetailForMainMapFeeUseCase> detailForMainMapFeeUseCaseProvider;

  public final Provider<DetailForMainMapBasketUseCase> detailForMainMapBasketUseCaseProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public CombinedDetailForMainMapUseCase_Factory(
      Provider<DetailForMainMapFeeUseCase> detailForMainMapFeeUseCaseProvider,
      Provider<DetailForMainMapBasketUseCase> detailForMainMapBasketUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.detailForMainMapFeeUseCaseProvider = detailForMainMapFeeUseCaseProvider;
    this.detailForMainMapBasketUseCaseProvider = detailForMainMapBasketUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CombinedDetailForMainMapUseCase get() {
    // One call may build a whole fee use case and basket use case through their providers, so
    // repeated get() calls are not cheap. A failure in the fee provider stops the call before the
    // basket provider is touched.
    return newInstance(detailForMainMapFeeUseCaseProvider.get(), detailForMainMapBasketUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static CombinedDetailForMainMapUseCase_Factory create(
      Provider<DetailForMainMapFeeUseCase> detailForMainMapFeeUseCaseProvider,
      Provider<DetailForMainMapBasketUseCase> detailForMainMapBasketUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CombinedDetailForMainMapUseCase_Factory(detailForMainMapFeeUseCaseProvider, detailForMainMapBasketUseCaseProvider, coroutineDispatcherProvider);
  }

  // Lets a caller assemble the combined use case from parts it already holds, bypassing all three
  // providers.
  public static CombinedDetailForMainMapUseCase newInstance(
      DetailForMainMapFeeUseCase detailForMainMapFeeUseCase,
      DetailForMainMapBasketUseCase detailForMainMapBasketUseCase,
      CoroutineDispatcher coroutineDispatcher) {
    return new CombinedDetailForMainMapUseCase(detailForMainMapFeeUseCase, detailForMainMapBasketUseCase, coroutineDispatcher);
  }
}
