/*
 * Produces TrackingDashboardNewUseCase for Dagger. It keeps a dispatcher provider and a tracking
 * repository provider, and get resolves both and passes them to newInstance to construct the use
 * case.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.tracking.dashboardnew;

import com.dorvano.finance.gfdashboard.domain.repository.tracking.TrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher needed by this factory is the IO-qualified one, not a plain CoroutineDispatcher
 * binding.
 */
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@ScopeMetadata
public final class TrackingDashboardNewUseCase_Factory implements Factory<TrackingDashboardNewUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<TrackingRepository> repositoryProvider;

  public TrackingDashboardNewUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TrackingRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackingDashboardNewUseCase get() {
    // Both providers are resolved per call, so each get returns a distinct use case unless the
    // bindings themselves are scoped.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static TrackingDashboardNewUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TrackingRepository> repositoryProvider) {
    return new TrackingDashboardNewUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static TrackingDashboardNewUseCase newInstance(CoroutineDispatcher dispatcher,
      TrackingRepository repository) {
    return new TrackingDashboardNewUseCase(dispatcher, repository);
  }
}
