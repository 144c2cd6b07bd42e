/*
 * Dagger factory for TrackingAddressUpdateSendCodeViewModel, combining a SavedStateHandle and a
 * TrackingAddressUpdateSendCodeUseCase. create stores the providers once; get, called whenever a
 * view model is requested, pulls fresh values from them and passes them to newInstance.
 * newInstance is the only place the constructor is called and can also be used directly with ready
 * values.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.sendcode;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdashboard.domain.usecase.tracking.agtaddressupdate.TrackingAddressUpdateSendCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingAddressUpdateSendCodeViewModel_Factory implements Factory<TrackingAddressUpdateSendCodeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TrackingAddressUpdateSendCodeUseCase> useCaseProvider;

  public TrackingAddressUpdateSendCodeViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrackingAddressUpdateSendCodeUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TrackingAddressUpdateSendCodeViewModel get() {
    // Each call reads both providers and constructs a fresh view model; any sharing of the handle
    // or use case depends on the providers' scoping.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  /**
   * Always builds a new factory; no instance is reused here.
   */
  public static TrackingAddressUpdateSendCodeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrackingAddressUpdateSendCodeUseCase> useCaseProvider) {
    return new TrackingAddressUpdateSendCodeViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  public static TrackingAddressUpdateSendCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      TrackingAddressUpdateSendCodeUseCase useCase) {
    return new TrackingAddressUpdateSendCodeViewModel(savedStateHandle, useCase);
  }
}
