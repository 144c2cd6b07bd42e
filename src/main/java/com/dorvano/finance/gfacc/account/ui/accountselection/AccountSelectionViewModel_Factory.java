/*
 * Builds AccountSelectionViewModel instances for Dagger. The two providers are stored at
 * construction, and each get call pulls a SavedStateHandle and a use case from them and passes
 * both to newInstance, which calls the constructor.
 */
package com.dorvano.finance.gfacc.account.ui.accountselection;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountSelectionViewModel_Factory implements Factory<AccountSelectionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AccountSelectionUseCase> useCaseProvider;

  public AccountSelectionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountSelectionUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AccountSelectionViewModel get() {
    // Both providers are read on every call and nothing is cached, so each ViewModel gets whatever
    // instance each provider's binding scope yields at that moment.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static AccountSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountSelectionUseCase> useCaseProvider) {
    return new AccountSelectionViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Static, so callers already holding both dependencies can build the ViewModel without a factory
   * instance.
   */
  public static AccountSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountSelectionUseCase useCase) {
    return new AccountSelectionViewModel(savedStateHandle, useCase);
  }
}
