/*
 * Supplies MainDashboardInitUseCase instances to the dependency graph, resolving a coroutine
 * dispatcher and a DashboardRepository through providers each time one is requested.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard;

import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped, so a new use case is built on every request.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainDashboardInitUseCase_Factory implements Factory<MainDashboardInitUseCase> {
  // Dispatcher source, queried once per get() call.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Repository source, resolved after the dispatcher.
  public final Provider<DashboardRepository> repositoryProvider;

  public MainDashboardInitUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Creates a new use case per call and delegates construction to newInstance.
  @Override
  public MainDashboardInitUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MainDashboardInitUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    return new MainDashboardInitUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Builds the use case from dependencies the caller already holds.
  public static MainDashboardInitUseCase newInstance(CoroutineDispatcher dispatcher,
      DashboardRepository repository) {
    return new MainDashboardInitUseCase(dispatcher, repository);
  }
}
