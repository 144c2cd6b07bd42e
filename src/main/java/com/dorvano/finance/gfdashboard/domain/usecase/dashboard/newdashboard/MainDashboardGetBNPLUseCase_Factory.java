/*
 * Supplies MainDashboardGetBNPLUseCase instances to the dependency graph, resolving a coroutine
 * dispatcher and a DashboardRepository through providers for each use case built.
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
 * Unscoped, so this class caches nothing between requests.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainDashboardGetBNPLUseCase_Factory implements Factory<MainDashboardGetBNPLUseCase> {
  // Dispatcher source, read once per get() call.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Repository source, resolved right after the dispatcher.
  public final Provider<DashboardRepository> repositoryProvider;

  public MainDashboardGetBNPLUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Each call returns a distinct use case built through newInstance.
  @Override
  public MainDashboardGetBNPLUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MainDashboardGetBNPLUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    return new MainDashboardGetBNPLUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Builds the use case from ready dependencies without touching any provider.
  public static MainDashboardGetBNPLUseCase newInstance(CoroutineDispatcher dispatcher,
      DashboardRepository repository) {
    return new MainDashboardGetBNPLUseCase(dispatcher, repository);
  }
}
