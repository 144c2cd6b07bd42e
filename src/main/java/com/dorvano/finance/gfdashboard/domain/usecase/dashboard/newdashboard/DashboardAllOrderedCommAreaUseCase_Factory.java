/*
 * Supplies DashboardAllOrderedCommAreaUseCase instances to the dependency graph by resolving a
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
 * Unscoped, so this class never holds on to a use case it has built.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardAllOrderedCommAreaUseCase_Factory implements Factory<DashboardAllOrderedCommAreaUseCase> {
  // Dispatcher source; read afresh on every get() call.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // DashboardRepository source, resolved after the dispatcher on each request.
  public final Provider<DashboardRepository> repositoryProvider;

  public DashboardAllOrderedCommAreaUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Every call creates a new use case from whatever the two providers return at that moment.
  @Override
  public DashboardAllOrderedCommAreaUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static DashboardAllOrderedCommAreaUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    return new DashboardAllOrderedCommAreaUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Builds the use case straight from ready dependencies, bypassing the providers entirely.
  public static DashboardAllOrderedCommAreaUseCase newInstance(CoroutineDispatcher dispatcher,
      DashboardRepository repository) {
    return new DashboardAllOrderedCommAreaUseCase(dispatcher, repository);
  }
}
