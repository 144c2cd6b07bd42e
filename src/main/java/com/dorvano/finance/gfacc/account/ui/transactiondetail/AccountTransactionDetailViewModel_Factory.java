/*
 * Builds AccountTransactionDetailViewModel from a saved-state handle and the use case. get
 * resolves both providers at call time and hands them to newInstance, so each get returns a fresh
 * view model.
 */
package com.dorvano.finance.gfacc.account.ui.transactiondetail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountTransactionDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AccountTransactionDetailViewModel_Factory implements Factory<AccountTransactionDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AccountTransactionDetailUseCase> useCaseProvider;

  public AccountTransactionDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountTransactionDetailUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AccountTransactionDetailViewModel get() {
    // Providers are asked in argument order, saved state first and then the use case.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static AccountTransactionDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountTransactionDetailUseCase> useCaseProvider) {
    return new AccountTransactionDetailViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Plain constructor call with no providers involved, for callers that already hold both
   * dependencies.
   */
  public static AccountTransactionDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountTransactionDetailUseCase useCase) {
    return new AccountTransactionDetailViewModel(savedStateHandle, useCase);
  }
}
