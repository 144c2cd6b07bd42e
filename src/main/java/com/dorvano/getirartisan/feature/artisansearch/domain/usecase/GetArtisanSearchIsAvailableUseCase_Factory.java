/*
 * Supplies GetArtisanSearchIsAvailableUseCase objects that need nothing but a CoroutineDispatcher.
 * Since the only recorded qualifier is GetirIoDispatcher and there is one injection point, that
 * dispatcher comes from the qualified binding.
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
public final class GetArtisanSearchIsAvailableUseCase_Factory implements Factory<GetArtisanSearchIsAvailableUseCase> {
  // Stored as a Provider, so the dispatcher is looked up only when get runs.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetArtisanSearchIsAvailableUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetArtisanSearchIsAvailableUseCase get() {
    // Each call yields a new use case paired with whatever dispatcher the Provider returns at that
    // moment.
    return newInstance(dispatcherProvider.get());
  }

  public static GetArtisanSearchIsAvailableUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetArtisanSearchIsAvailableUseCase_Factory(dispatcherProvider);
  }

  public static GetArtisanSearchIsAvailableUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new GetArtisanSearchIsAvailableUseCase(dispatcher);
  }
}
