/*
 * Creates GetIssueTypesUseCase objects for Dagger from a RouteRepository provider and a
 * CoroutineDispatcher provider. The providers are stored once. Each get() resolves them and passes
 * the results to newInstance, which invokes the use case constructor in the order repository,
 * dispatcher.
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
 * The metadata marks one dependency with the IoDispatcher qualifier and names no scope.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetIssueTypesUseCase_Factory implements Factory<GetIssueTypesUseCase> {
  public final Provider<RouteRepository> routeRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetIssueTypesUseCase_Factory(Provider<RouteRepository> routeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetIssueTypesUseCase get() {
    // Runs both provider lookups on every call, so each caller receives its own use case object.
    return newInstance(routeRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Equivalent to calling the constructor with the same two providers. Nothing is checked or
  // copied.
  public static GetIssueTypesUseCase_Factory create(
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetIssueTypesUseCase_Factory(routeRepositoryProvider, dispatcherProvider);
  }

  public static GetIssueTypesUseCase newInstance(RouteRepository routeRepository,
      CoroutineDispatcher dispatcher) {
    return new GetIssueTypesUseCase(routeRepository, dispatcher);
  }
}
