/*
 * Creates GetPreviousTripHistoryUseCase objects for Dagger. A RouteRepository provider and a
 * CoroutineDispatcher provider are kept from construction. Each get() draws one value from each
 * and passes them to newInstance, which calls the use case constructor with the repository first
 * and the dispatcher second.
 */
package com.dorvano.getirtaxi.domain.usecase.previoustriphistory;

import com.dorvano.getirtaxi.domain.repository.RouteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata lists IoDispatcher for a constructor dependency. The empty scope metadata
 * means no scope is named.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPreviousTripHistoryUseCase_Factory implements Factory<GetPreviousTripHistoryUseCase> {
  public final Provider<RouteRepository> routeRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPreviousTripHistoryUseCase_Factory(Provider<RouteRepository> routeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPreviousTripHistoryUseCase get() {
    // Every call repeats both provider lookups and returns a new use case. A null provider
    // surfaces as a NullPointerException at this point.
    return newInstance(routeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPreviousTripHistoryUseCase_Factory create(
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPreviousTripHistoryUseCase_Factory(routeRepositoryProvider, dispatcherProvider);
  }

  // Allows construction from already resolved values, bypassing the providers entirely.
  public static GetPreviousTripHistoryUseCase newInstance(RouteRepository routeRepository,
      CoroutineDispatcher dispatcher) {
    return new GetPreviousTripHistoryUseCase(routeRepository, dispatcher);
  }
}
