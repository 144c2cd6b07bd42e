/*
 * Dagger factory that builds TrackingAddressUpdateAddressInfoViewModel from a SavedStateHandle and
 * a TrackingAddressUpdateUseCase. create stores the two providers once, and get is then called
 * whenever a view model is needed. newInstance is the single construction step that get delegates
 * to; it can also be called directly with ready values.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.addressinfo;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdashboard.domain.usecase.tracking.agtaddressupdate.TrackingAddressUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingAddressUpdateAddressInfoViewModel_Factory implements Factory<TrackingAddressUpdateAddressInfoViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TrackingAddressUpdateUseCase> useCaseProvider;

  public TrackingAddressUpdateAddressInfoViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrackingAddressUpdateUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TrackingAddressUpdateAddressInfoViewModel get() {
    // Both providers are read on every call, so each get builds a new view model; whether the
    // handle or use case instance is shared depends on the providers' own scoping.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; it performs no caching of its own.
   */
  public static TrackingAddressUpdateAddressInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrackingAddressUpdateUseCase> useCaseProvider) {
    return new TrackingAddressUpdateAddressInfoViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  public static TrackingAddressUpdateAddressInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      TrackingAddressUpdateUseCase useCase) {
    return new TrackingAddressUpdateAddressInfoViewModel(savedStateHandle, useCase);
  }
}
