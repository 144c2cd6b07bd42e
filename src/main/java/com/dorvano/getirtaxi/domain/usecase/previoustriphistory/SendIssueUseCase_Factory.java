/*
 * Produces SendIssueUseCase objects for Dagger from a RouteRepository provider and a
 * CoroutineDispatcher provider. After the constructor or create() stores the providers, each get()
 * resolves both and forwards them to newInstance, which calls the use case constructor with the
 * repository first.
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
 * The metadata records the IoDispatcher qualifier on a dependency and names no scope.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendIssueUseCase_Factory implements Factory<SendIssueUseCase> {
  public final Provider<RouteRepository> routeRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SendIssueUseCase_Factory(Provider<RouteRepository> routeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SendIssueUseCase get() {
    // Each call resolves fresh values and builds a new use case, so callers never share an
    // instance through this factory.
    return newInstance(routeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SendIssueUseCase_Factory create(Provider<RouteRepository> routeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SendIssueUseCase_Factory(routeRepositoryProvider, dispatcherProvider);
  }

  // Builds the use case from values already in hand, without touching any provider.
  public static SendIssueUseCase newInstance(RouteRepository routeRepository,
      CoroutineDispatcher dispatcher) {
    return new SendIssueUseCase(routeRepository, dispatcher);
  }
}
