/*
 * Supplies MainDashboardFXListUseCase instances to the dependency graph and, unlike the
 * two-dependency factories beside it, feeds the use case three inputs: a coroutine dispatcher, a
 * DashboardRepository and an FxLiveRateRepository, each resolved through its own provider.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard;

import com.dorvano.finance.gfcommon.liverate.FxLiveRateRepository;
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped, so each request builds a new use case rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainDashboardFXListUseCase_Factory implements Factory<MainDashboardFXListUseCase> {
  // Dispatcher source; the annotation above names the IO qualifier among the injected
  // dependencies.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // DashboardRepository source, resolved second on each get() call.
  public final Provider<DashboardRepository> dashboardRepositoryProvider;

  // FxLiveRateRepository source, resolved last on each get() call.
  public final Provider<FxLiveRateRepository> fxLiveRateRepositoryProvider;

  // Stores the three providers unchanged; none is called until get() runs.
  public MainDashboardFXListUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<FxLiveRateRepository> fxLiveRateRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.fxLiveRateRepositoryProvider = fxLiveRateRepositoryProvider;
  }

  // Resolves dispatcher, dashboard repository and live-rate repository in that argument order,
  // then delegates to newInstance so both build paths match.
  @Override
  public MainDashboardFXListUseCase get() {
    return newInstance(dispatcherProvider.get(), dashboardRepositoryProvider.get(), fxLiveRateRepositoryProvider.get());
  }

  public static MainDashboardFXListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<FxLiveRateRepository> fxLiveRateRepositoryProvider) {
    return new MainDashboardFXListUseCase_Factory(dispatcherProvider, dashboardRepositoryProvider, fxLiveRateRepositoryProvider);
  }

  // Parameter order must match the use case constructor: dispatcher, then dashboard repository,
  // then live-rate repository.
  public static MainDashboardFXListUseCase newInstance(CoroutineDispatcher dispatcher,
      DashboardRepository dashboardRepository, FxLiveRateRepository fxLiveRateRepository) {
    return new MainDashboardFXListUseCase(dispatcher, dashboardRepository, fxLiveRateRepository);
  }
}
