/*
 * Builds PassbookDateSelectionViewModel instances for Dagger. On every call, get pulls a
 * SavedStateHandle and an AccountDigitalPassbookConstantsUseCase from the two providers and passes
 * them to newInstance. newInstance is the only place in this class that calls the view-model
 * constructor. create is a static counterpart to the constructor that wires the same two
 * providers.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.dateselection;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountDigitalPassbookConstantsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PassbookDateSelectionViewModel_Factory implements Factory<PassbookDateSelectionViewModel> {
  /**
   * Held as a raw Provider, so get casts each result back to its declared type.
   */
  public final Provider savedStateHandleProvider;

  public final Provider useCaseProvider;

  public PassbookDateSelectionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountDigitalPassbookConstantsUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PassbookDateSelectionViewModel get() {
    // Resolves both dependencies at call time, so each get builds a new view model with whatever
    // the providers return then.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (AccountDigitalPassbookConstantsUseCase) useCaseProvider.get());
  }

  public static PassbookDateSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountDigitalPassbookConstantsUseCase> useCaseProvider) {
    return new PassbookDateSelectionViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the view model without a
   * factory instance.
   */
  public static PassbookDateSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountDigitalPassbookConstantsUseCase useCase) {
    return new PassbookDateSelectionViewModel(savedStateHandle, useCase);
  }
}
