/*
 * Builds ActiveLoanApplicationViewModel instances for Dagger by taking one value from each of
 * three providers and passing them to the constructor in a fixed order. Callers get a factory
 * through create or the constructor, then call get once for each view model they need. newInstance
 * is the static path for callers that already hold all three dependencies.
 */
package com.dorvano.finance.gfdob.presentation.loan.activeapplication;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdob.domain.usecase.ApplicationProductTypeUseCase;
import com.dorvano.finance.gfdob.domain.usecase.InterruptedScreenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveLoanApplicationViewModel_Factory implements Factory<ActiveLoanApplicationViewModel> {
  /**
   * Providers are read only inside get, never at construction, so each view model gets whatever
   * its provider hands out at that moment, whether a new or a shared instance.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<InterruptedScreenUseCase> interruptedScreenUseCaseProvider;

  public final Provider<ApplicationProductTypeUseCase> applicationProductTypeUseCaseProvider;

  public ActiveLoanApplicationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InterruptedScreenUseCase> interruptedScreenUseCaseProvider,
      Provider<ApplicationProductTypeUseCase> applicationProductTypeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.interruptedScreenUseCaseProvider = interruptedScreenUseCaseProvider;
    this.applicationProductTypeUseCaseProvider = applicationProductTypeUseCaseProvider;
  }

  @Override
  public ActiveLoanApplicationViewModel get() {
    // Arguments are fetched in constructor order: saved state handle first, then the
    // interrupted-screen use case, then the product-type use case.
    return newInstance(savedStateHandleProvider.get(), interruptedScreenUseCaseProvider.get(), applicationProductTypeUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static ActiveLoanApplicationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InterruptedScreenUseCase> interruptedScreenUseCaseProvider,
      Provider<ApplicationProductTypeUseCase> applicationProductTypeUseCaseProvider) {
    return new ActiveLoanApplicationViewModel_Factory(savedStateHandleProvider, interruptedScreenUseCaseProvider, applicationProductTypeUseCaseProvider);
  }

  public static ActiveLoanApplicationViewModel newInstance(SavedStateHandle savedStateHandle,
      InterruptedScreenUseCase interruptedScreenUseCase,
      ApplicationProductTypeUseCase applicationProductTypeUseCase) {
    // Passes its arguments through unchanged, with no checks, so whatever a provider returns
    // reaches the view model constructor as is.
    return new ActiveLoanApplicationViewModel(savedStateHandle, interruptedScreenUseCase, applicationProductTypeUseCase);
  }
}
