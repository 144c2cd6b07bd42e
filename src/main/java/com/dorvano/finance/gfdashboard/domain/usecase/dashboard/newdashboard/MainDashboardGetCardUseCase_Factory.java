/*
 * Supplies MainDashboardGetCardUseCase instances to the dependency graph, pulling a coroutine
 * dispatcher and a DashboardRepository from providers whenever one is requested.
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
 * No scope is recorded, so no built use case is kept or reused.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainDashboardGetCardUseCase_Factory implements Factory<MainDashboardGetCardUseCase> {
  // Dispatcher source, queried anew on each get() call.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // DashboardRepository source, resolved after the dispatcher.
  public final Provider<DashboardRepository> repositoryProvider;

  public MainDashboardGetCardUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Creates a new use case per call and delegates construction to newInstance.
  @Override
  public MainDashboardGetCardUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MainDashboardGetCardUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    return new MainDashboardGetCardUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Construction path for callers holding the dependencies directly.
  public static MainDashboardGetCardUseCase newInstance(CoroutineDispatcher dispatcher,
      DashboardRepository repository) {
    return new MainDashboardGetCardUseCase(dispatcher, repository);
  }
}
