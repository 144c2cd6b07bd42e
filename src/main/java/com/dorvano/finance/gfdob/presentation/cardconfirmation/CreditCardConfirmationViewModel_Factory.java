/*
 * Creates CreditCardConfirmationViewModel instances for Hilt. The factory stores three providers.
 * On each get() it resolves them in constructor order: the saved state handle,
 * ApplicationBeforeLksUseCase, then ConfirmOfferUseCase. It passes the values to newInstance,
 * producing a fresh view model on every call.
 */
package com.dorvano.finance.gfdob.presentation.cardconfirmation;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdob.domain.usecase.ApplicationBeforeLksUseCase;
import com.dorvano.finance.gfdob.domain.usecase.ConfirmOfferUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardConfirmationViewModel_Factory implements Factory<CreditCardConfirmationViewModel> {
  /**
   * The binding sits in the view model component, so each view model receives its own handle.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ApplicationBeforeLksUseCase> applicationBeforeLksUseCaseProvider;

  public final Provider<ConfirmOfferUseCase> confirmOfferUseCaseProvider;

  public CreditCardConfirmationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApplicationBeforeLksUseCase> applicationBeforeLksUseCaseProvider,
      Provider<ConfirmOfferUseCase> confirmOfferUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationBeforeLksUseCaseProvider = applicationBeforeLksUseCaseProvider;
    this.confirmOfferUseCaseProvider = confirmOfferUseCaseProvider;
  }

  /**
   * Nothing is cached here; any reuse of the result is up to the component that calls this.
   */
  @Override
  public CreditCardConfirmationViewModel get() {
    return newInstance(savedStateHandleProvider.get(), applicationBeforeLksUseCaseProvider.get(), confirmOfferUseCaseProvider.get());
  }

  /**
   * Only stores the providers; none is invoked until get().
   */
  public static CreditCardConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApplicationBeforeLksUseCase> applicationBeforeLksUseCaseProvider,
      Provider<ConfirmOfferUseCase> confirmOfferUseCaseProvider) {
    return new CreditCardConfirmationViewModel_Factory(savedStateHandleProvider, applicationBeforeLksUseCaseProvider, confirmOfferUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without using the providers.
   */
  public static CreditCardConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
      ApplicationBeforeLksUseCase applicationBeforeLksUseCase,
      ConfirmOfferUseCase confirmOfferUseCase) {
    return new CreditCardConfirmationViewModel(savedStateHandle, applicationBeforeLksUseCase, confirmOfferUseCase);
  }
}
