/*
 * Produces GetTripDetailUseCase objects for Dagger. It stores a RouteRepository provider and a
 * CoroutineDispatcher provider. Each get() resolves both and passes them to newInstance, which
 * calls the use case constructor with the repository first and the dispatcher second.
 */
package com.dorvano.getirtaxi.domain.usecase.previoustriphistory.detail;

import com.dorvano.getirtaxi.domain.repository.RouteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IoDispatcher qualifier is recorded for a constructor dependency, and the scope metadata is
 * left empty.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTripDetailUseCase_Factory implements Factory<GetTripDetailUseCase> {
  public final Provider<RouteRepository> routeRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetTripDetailUseCase_Factory(Provider<RouteRepository> routeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTripDetailUseCase get() {
    // Both providers are read on each call, and a new use case is built every time rather than
    // reused.
    return newInstance(routeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTripDetailUseCase_Factory create(
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTripDetailUseCase_Factory(routeRepositoryProvider, dispatcherProvider);
  }

  // The same construction that get() uses, exposed so a caller can supply the repository and
  // dispatcher directly.
  public static GetTripDetailUseCase newInstance(RouteRepository routeRepository,
      CoroutineDispatcher dispatcher) {
    return new GetTripDetailUseCase(routeRepository, dispatcher);
  }
}
