/*
 * Builds AccountClosureViewModel instances for Dagger. The constructor stores two providers. Each
 * get call pulls a SavedStateHandle and an AccountCloseUseCase from them and hands both to
 * newInstance, which calls the view-model constructor. The static create and newInstance build the
 * factory or the view model without needing an existing factory.
 */
package com.dorvano.finance.gfacc.account.ui.accountclosure;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountCloseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountClosureViewModel_Factory implements Factory<AccountClosureViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AccountCloseUseCase> accountCloseUseCaseProvider;

  /**
   * Stores the providers only; no dependency is resolved until get is called.
   */
  public AccountClosureViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountCloseUseCase> accountCloseUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountCloseUseCaseProvider = accountCloseUseCaseProvider;
  }

  @Override
  public AccountClosureViewModel get() {
    // Both providers are asked again on every call, so whether the handle or use case is shared
    // depends on their own bindings, not on this factory.
    return newInstance(savedStateHandleProvider.get(), accountCloseUseCaseProvider.get());
  }

  public static AccountClosureViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountCloseUseCase> accountCloseUseCaseProvider) {
    return new AccountClosureViewModel_Factory(savedStateHandleProvider, accountCloseUseCaseProvider);
  }

  public static AccountClosureViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountCloseUseCase accountCloseUseCase) {
    return new AccountClosureViewModel(savedStateHandle, accountCloseUseCase);
  }
}
