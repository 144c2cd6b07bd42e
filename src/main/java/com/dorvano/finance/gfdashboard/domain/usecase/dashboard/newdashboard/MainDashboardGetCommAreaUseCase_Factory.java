/*
 * Supplies MainDashboardGetCommAreaUseCase instances to the dependency graph, resolving a
 * coroutine dispatcher and a DashboardRepository through providers and passing them to the use
 * case constructor.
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
 * Unscoped, so every request builds a new use case.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainDashboardGetCommAreaUseCase_Factory implements Factory<MainDashboardGetCommAreaUseCase> {
  // Dispatcher source, asked once per get() call, before the repository.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Repository source, resolved second on each request.
  public final Provider<DashboardRepository> repositoryProvider;

  public MainDashboardGetCommAreaUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Returns a new use case on each call; any sharing of dependencies comes only from the
  // providers.
  @Override
  public MainDashboardGetCommAreaUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MainDashboardGetCommAreaUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    return new MainDashboardGetCommAreaUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Builds the use case straight from dependencies already in hand.
  public static MainDashboardGetCommAreaUseCase newInstance(CoroutineDispatcher dispatcher,
      DashboardRepository repository) {
    return new MainDashboardGetCommAreaUseCase(dispatcher, repository);
  }
}
