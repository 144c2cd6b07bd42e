/*
 * Supplies MainDashboardLoginInfoUseCase instances to the dependency graph by resolving a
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
 * Unscoped, so this class caches nothing between requests.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainDashboardLoginInfoUseCase_Factory implements Factory<MainDashboardLoginInfoUseCase> {
  // Dispatcher source, read once per get() call, before the repository.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // DashboardRepository source, resolved after the dispatcher.
  public final Provider<DashboardRepository> repositoryProvider;

  public MainDashboardLoginInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Each call builds a distinct use case; the two build paths match because this delegates to
  // newInstance.
  @Override
  public MainDashboardLoginInfoUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MainDashboardLoginInfoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    return new MainDashboardLoginInfoUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Builds the use case directly from ready dependencies, with no providers involved.
  public static MainDashboardLoginInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      DashboardRepository repository) {
    return new MainDashboardLoginInfoUseCase(dispatcher, repository);
  }
}
