/*
 * Builds DigitalPassbookViewModel instances for Dagger. On each call, get fetches a
 * SavedStateHandle and an AccountDigitalPassbookUseCase from its two providers and hands them to
 * newInstance. newInstance is the only constructor call in this class. create wires the same
 * providers statically.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.digitalpassbook;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountDigitalPassbookUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalPassbookViewModel_Factory implements Factory<DigitalPassbookViewModel> {
  /**
   * Stored as a raw Provider; get casts what it returns to the expected type.
   */
  public final Provider savedStateHandleProvider;

  public final Provider useCaseProvider;

  public DigitalPassbookViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountDigitalPassbookUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DigitalPassbookViewModel get() {
    // Both dependencies are fetched per call, so every get yields a separate view model.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (AccountDigitalPassbookUseCase) useCaseProvider.get());
  }

  public static DigitalPassbookViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountDigitalPassbookUseCase> useCaseProvider) {
    return new DigitalPassbookViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Lets callers holding resolved dependencies build the view model directly.
   */
  public static DigitalPassbookViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountDigitalPassbookUseCase useCase) {
    return new DigitalPassbookViewModel(savedStateHandle, useCase);
  }
}
