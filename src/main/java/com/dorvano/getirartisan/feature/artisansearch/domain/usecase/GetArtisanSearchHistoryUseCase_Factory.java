/*
 * Creates GetArtisanSearchHistoryUseCase objects whose only dependency is a CoroutineDispatcher,
 * and the QualifierMetadata entry ties that single injection point to the GetirIoDispatcher
 * qualifier.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.commonlibrary.di.module.GetirIoDispatcher"
})
@DaggerGenerated
public final class GetArtisanSearchHistoryUseCase_Factory implements Factory<GetArtisanSearchHistoryUseCase> {
  // Kept unresolved, so the qualified dispatcher is fetched on each get rather than once here.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetArtisanSearchHistoryUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetArtisanSearchHistoryUseCase get() {
    // Each call builds a new use case around the dispatcher the Provider currently returns.
    return newInstance(dispatcherProvider.get());
  }

  public static GetArtisanSearchHistoryUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetArtisanSearchHistoryUseCase_Factory(dispatcherProvider);
  }

  public static GetArtisanSearchHistoryUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new GetArtisanSearchHistoryUseCase(dispatcher);
  }
}
