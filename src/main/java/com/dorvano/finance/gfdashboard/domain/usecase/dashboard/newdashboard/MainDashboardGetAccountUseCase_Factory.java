/*
 * Supplies MainDashboardGetAccountUseCase instances to the dependency graph by resolving a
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
 * No scope is recorded, so every request goes through get() and yields a new object.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainDashboardGetAccountUseCase_Factory implements Factory<MainDashboardGetAccountUseCase> {
  // Dispatcher source, asked again on every get() call.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // DashboardRepository source, resolved after the dispatcher.
  public final Provider<DashboardRepository> repositoryProvider;

  public MainDashboardGetAccountUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Builds a new use case per call and shares no state between calls.
  @Override
  public MainDashboardGetAccountUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MainDashboardGetAccountUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    return new MainDashboardGetAccountUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Direct path for callers that already hold both dependencies.
  public static MainDashboardGetAccountUseCase newInstance(CoroutineDispatcher dispatcher,
      DashboardRepository repository) {
    return new MainDashboardGetAccountUseCase(dispatcher, repository);
  }
}
