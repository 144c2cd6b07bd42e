/*
 * Supplies MainDashboardGetLoanUseCase instances to the dependency graph by taking a coroutine
 * dispatcher and a DashboardRepository from providers and passing both to the use case
 * constructor.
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
 * No scope is recorded, so this class keeps no instance between requests.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainDashboardGetLoanUseCase_Factory implements Factory<MainDashboardGetLoanUseCase> {
  // Dispatcher source, read afresh on each get() call.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // DashboardRepository source, resolved after the dispatcher.
  public final Provider<DashboardRepository> repositoryProvider;

  public MainDashboardGetLoanUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Each call builds a distinct use case through newInstance.
  @Override
  public MainDashboardGetLoanUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MainDashboardGetLoanUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    return new MainDashboardGetLoanUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Direct construction path that bypasses the providers.
  public static MainDashboardGetLoanUseCase newInstance(CoroutineDispatcher dispatcher,
      DashboardRepository repository) {
    return new MainDashboardGetLoanUseCase(dispatcher, repository);
  }
}
