/*
 * Builds AccountTransactionFilterViewModel from a saved-state handle and the filter-constants use
 * case. Both providers are stored on construction. get() resolves them on every call and passes
 * them to newInstance, so each call creates a separate view model. The static create method and
 * the constructor produce equivalent factories.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountTransactionFilterConstantsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountTransactionFilterViewModel_Factory implements Factory<AccountTransactionFilterViewModel> {
  /**
   * These are raw providers; get() casts their results to SavedStateHandle and
   * AccountTransactionFilterConstantsUseCase.
   */
  public final Provider savedStateHandleProvider;

  public final Provider constantsUseCaseProvider;

  public AccountTransactionFilterViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountTransactionFilterConstantsUseCase> constantsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.constantsUseCaseProvider = constantsUseCaseProvider;
  }

  @Override
  public AccountTransactionFilterViewModel get() {
    // Each call resolves both providers again, so nothing is shared between view models made by
    // this factory.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (AccountTransactionFilterConstantsUseCase) constantsUseCaseProvider.get());
  }

  public static AccountTransactionFilterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountTransactionFilterConstantsUseCase> constantsUseCaseProvider) {
    // Returns a new factory per call.
    return new AccountTransactionFilterViewModel_Factory(savedStateHandleProvider, constantsUseCaseProvider);
  }

  public static AccountTransactionFilterViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountTransactionFilterConstantsUseCase constantsUseCase) {
    // Direct construction without providers, useful wherever both dependencies are already at
    // hand.
    return new AccountTransactionFilterViewModel(savedStateHandle, constantsUseCase);
  }
}
