/*
 * Builds GetHubDashboardUseCase objects for the dependency graph by taking a coroutine dispatcher
 * and a HubDashboardRepository from providers and passing both to the use case constructor.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.hub;

import com.dorvano.finance.gfdashboard.domain.repository.dashboard.hub.HubDashboardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Carries no scope, so nothing in this class caches a built use case.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHubDashboardUseCase_Factory implements Factory<GetHubDashboardUseCase> {
  // Source of the dispatcher; it is asked again on every get() call, not once at construction.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<HubDashboardRepository> repositoryProvider;

  public GetHubDashboardUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<HubDashboardRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Each call builds a new use case, and the dispatcher is fetched before the repository because
  // Java evaluates arguments left to right.
  @Override
  public GetHubDashboardUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetHubDashboardUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<HubDashboardRepository> repositoryProvider) {
    return new GetHubDashboardUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Lets code that already holds both dependencies build the use case without going through
  // providers.
  public static GetHubDashboardUseCase newInstance(CoroutineDispatcher dispatcher,
      HubDashboardRepository repository) {
    return new GetHubDashboardUseCase(dispatcher, repository);
  }
}
