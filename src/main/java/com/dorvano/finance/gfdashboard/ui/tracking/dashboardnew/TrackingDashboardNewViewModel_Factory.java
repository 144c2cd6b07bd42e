/*
 * Builds TrackingDashboardNewViewModel instances from two providers, a saved state handle and the
 * dashboard use case. get pulls one value from each provider and hands both to newInstance, which
 * calls the constructor, so every get call yields a new view model.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdashboard.domain.usecase.tracking.dashboardnew.TrackingDashboardNewUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingDashboardNewViewModel_Factory implements Factory<TrackingDashboardNewViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TrackingDashboardNewUseCase> useCaseProvider;

  public TrackingDashboardNewViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrackingDashboardNewUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TrackingDashboardNewViewModel get() {
    // The argument order matches the constructor: handle first, use case second.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static TrackingDashboardNewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrackingDashboardNewUseCase> useCaseProvider) {
    return new TrackingDashboardNewViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds the handle and the use
   * case can build the view model without going through this factory's providers.
   */
  public static TrackingDashboardNewViewModel newInstance(SavedStateHandle savedStateHandle,
      TrackingDashboardNewUseCase useCase) {
    return new TrackingDashboardNewViewModel(savedStateHandle, useCase);
  }
}
