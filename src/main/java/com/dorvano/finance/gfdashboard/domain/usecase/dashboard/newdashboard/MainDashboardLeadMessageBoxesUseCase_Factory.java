/*
 * Supplies MainDashboardLeadMessageBoxesUseCase instances to the dependency graph, pulling a
 * coroutine dispatcher and a DashboardRepository from providers and passing both to the use case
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
 * No scope is recorded, so no built instance is kept by this class.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainDashboardLeadMessageBoxesUseCase_Factory implements Factory<MainDashboardLeadMessageBoxesUseCase> {
  // Dispatcher source, asked again on every get() call.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // DashboardRepository source, resolved second on each request.
  public final Provider<DashboardRepository> repositoryProvider;

  // Stores the providers without calling them, so nothing is resolved until get() runs.
  public MainDashboardLeadMessageBoxesUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Returns a new use case on each call, built through newInstance.
  @Override
  public MainDashboardLeadMessageBoxesUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MainDashboardLeadMessageBoxesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    return new MainDashboardLeadMessageBoxesUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Construction path for callers that already have both dependencies.
  public static MainDashboardLeadMessageBoxesUseCase newInstance(CoroutineDispatcher dispatcher,
      DashboardRepository repository) {
    return new MainDashboardLeadMessageBoxesUseCase(dispatcher, repository);
  }
}
