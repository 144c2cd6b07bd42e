/*
 * Supplies GetArtisanSearchLocationUseCase instances to the Dagger graph. The graph passes in a
 * provider of the coroutine dispatcher marked with the GetirIoDispatcher qualifier. Each get()
 * call pulls a dispatcher from that provider and builds a new use case through newInstance.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetArtisanSearchLocationUseCase_Factory implements Factory<GetArtisanSearchLocationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetArtisanSearchLocationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetArtisanSearchLocationUseCase get() {
    // Nothing is cached here, so every call constructs a fresh use case. Whether the dispatcher
    // itself is shared depends only on how the supplying provider is bound.
    return newInstance(dispatcherProvider.get());
  }

  public static GetArtisanSearchLocationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetArtisanSearchLocationUseCase_Factory(dispatcherProvider);
  }

  public static GetArtisanSearchLocationUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new GetArtisanSearchLocationUseCase(dispatcher);
  }
}
