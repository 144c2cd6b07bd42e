/*
 * Supplies MainDashboardOtherCommAreaUseCase objects to Dagger. `create` stores a dispatcher
 * provider and a DashboardRepository provider. Each `get()` resolves both providers and hands the
 * values to `newInstance`, which calls the constructor. No instance is cached here, so every
 * `get()` builds a new use case.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard;

import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class MainDashboardOtherCommAreaUseCase_Factory implements Factory<MainDashboardOtherCommAreaUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<DashboardRepository> repositoryProvider;

  public MainDashboardOtherCommAreaUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the dispatcher before the repository and passes them in constructor order. Whether
   * the same dispatcher or repository comes back each time depends on the providers, not on this
   * class.
   */
  @Override
  public MainDashboardOtherCommAreaUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MainDashboardOtherCommAreaUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> repositoryProvider) {
    return new MainDashboardOtherCommAreaUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static MainDashboardOtherCommAreaUseCase newInstance(CoroutineDispatcher dispatcher,
      DashboardRepository repository) {
    return new MainDashboardOtherCommAreaUseCase(dispatcher, repository);
  }
}
