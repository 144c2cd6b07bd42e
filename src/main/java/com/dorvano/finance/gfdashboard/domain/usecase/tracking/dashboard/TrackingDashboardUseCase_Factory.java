/*
 * Supplies TrackingDashboardUseCase to Dagger. The dispatcher and repository providers are stored
 * at construction, and get resolves them and hands the values to newInstance, which calls the use
 * case constructor.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.tracking.dashboard;

import com.dorvano.finance.gfdashboard.domain.repository.tracking.TrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO qualifier listed here applies to the injected dispatcher, so work in the use case runs on
 * whatever the IO binding supplies.
 */
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@ScopeMetadata
public final class TrackingDashboardUseCase_Factory implements Factory<TrackingDashboardUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<TrackingRepository> repositoryProvider;

  public TrackingDashboardUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TrackingRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackingDashboardUseCase get() {
    // A new use case is built on each call from freshly resolved providers, and no instance is
    // kept between calls.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static TrackingDashboardUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TrackingRepository> repositoryProvider) {
    return new TrackingDashboardUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static TrackingDashboardUseCase newInstance(CoroutineDispatcher dispatcher,
      TrackingRepository repository) {
    return new TrackingDashboardUseCase(dispatcher, repository);
  }
}
