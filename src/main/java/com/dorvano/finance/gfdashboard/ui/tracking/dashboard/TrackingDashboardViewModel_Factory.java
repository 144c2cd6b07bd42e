/*
 * Builds TrackingDashboardViewModel from a saved-state handle and the dashboard use case, both
 * pulled from providers. get() fetches both values and hands them to newInstance, and create only
 * pairs the two providers into a factory.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboard;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdashboard.domain.usecase.tracking.dashboard.TrackingDashboardUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TrackingDashboardViewModel_Factory implements Factory<TrackingDashboardViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TrackingDashboardUseCase> useCaseProvider;

  public TrackingDashboardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrackingDashboardUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TrackingDashboardViewModel get() {
    // Calls each provider on every get(), so each call builds a new view model, with fresh
    // arguments unless a provider caches its own value.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static TrackingDashboardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrackingDashboardUseCase> useCaseProvider) {
    return new TrackingDashboardViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Builds directly from ready values, for callers that already hold both arguments and need no
   * providers.
   */
  public static TrackingDashboardViewModel newInstance(SavedStateHandle savedStateHandle,
      TrackingDashboardUseCase useCase) {
    return new TrackingDashboardViewModel(savedStateHandle, useCase);
  }
}
