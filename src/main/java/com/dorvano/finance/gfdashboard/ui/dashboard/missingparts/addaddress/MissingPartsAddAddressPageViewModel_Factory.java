/*
 * Builds the add-address page view model from a saved-state handle and two use cases. create wraps
 * the three providers in a factory. Each get() pulls one value from every provider and passes them
 * to newInstance, which calls the view model constructor. newInstance can also be called directly
 * when the three dependencies are already at hand.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.addaddress;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.missingparts.MissingPartsAddAddressAssignCourierAndTvsUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.missingparts.MissingPartsAddAddressPageThirdPartyOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MissingPartsAddAddressPageViewModel_Factory implements Factory<MissingPartsAddAddressPageViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<MissingPartsAddAddressAssignCourierAndTvsUseCase> assignCourierAndTvsUseCaseProvider;

  public final Provider<MissingPartsAddAddressPageThirdPartyOrderUseCase> thirdPartyOrderUseCaseProvider;

  public MissingPartsAddAddressPageViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MissingPartsAddAddressAssignCourierAndTvsUseCase> assignCourierAndTvsUseCaseProvider,
      Provider<MissingPartsAddAddressPageThirdPartyOrderUseCase> thirdPartyOrderUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.assignCourierAndTvsUseCaseProvider = assignCourierAndTvsUseCaseProvider;
    this.thirdPartyOrderUseCaseProvider = thirdPartyOrderUseCaseProvider;
  }

  @Override
  public MissingPartsAddAddressPageViewModel get() {
    // Each call builds a new view model, and nothing is cached here. Whether the three
    // dependencies are shared or fresh depends on how their providers are bound.
    return newInstance(savedStateHandleProvider.get(), assignCourierAndTvsUseCaseProvider.get(), thirdPartyOrderUseCaseProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public static MissingPartsAddAddressPageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MissingPartsAddAddressAssignCourierAndTvsUseCase> assignCourierAndTvsUseCaseProvider,
      Provider<MissingPartsAddAddressPageThirdPartyOrderUseCase> thirdPartyOrderUseCaseProvider) {
    return new MissingPartsAddAddressPageViewModel_Factory(savedStateHandleProvider, assignCourierAndTvsUseCaseProvider, thirdPartyOrderUseCaseProvider);
  }

  /**
   * Arguments go to the constructor in this fixed order: the SavedStateHandle, then the
   * MissingPartsAddAddressAssignCourierAndTvsUseCase, then the
   * MissingPartsAddAddressPageThirdPartyOrderUseCase.
   */
  public static MissingPartsAddAddressPageViewModel newInstance(SavedStateHandle savedStateHandle,
      MissingPartsAddAddressAssignCourierAndTvsUseCase assignCourierAndTvsUseCase,
      MissingPartsAddAddressPageThirdPartyOrderUseCase thirdPartyOrderUseCase) {
    return new MissingPartsAddAddressPageViewModel(savedStateHandle, assignCourierAndTvsUseCase, thirdPartyOrderUseCase);
  }
}
