/*
 * Builds AccountTransactionFilterListViewModel from a saved-state handle and the filter-list use
 * case. The factory keeps both providers, and get() resolves them and hands them to newInstance.
 * This means every get() call yields a fresh view model with nothing cached here. create and the
 * constructor are interchangeable ways to obtain the factory.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountTransactionFilterListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountTransactionFilterListViewModel_Factory implements Factory<AccountTransactionFilterListViewModel> {
  /**
   * These are raw providers; get() casts their results back to SavedStateHandle and
   * AccountTransactionFilterListUseCase.
   */
  public final Provider savedStateHandleProvider;

  public final Provider useCaseProvider;

  public AccountTransactionFilterListViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountTransactionFilterListUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AccountTransactionFilterListViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (AccountTransactionFilterListUseCase) useCaseProvider.get());
  }

  /**
   * Returns a new factory per call.
   */
  public static AccountTransactionFilterListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountTransactionFilterListUseCase> useCaseProvider) {
    return new AccountTransactionFilterListViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Skips the providers entirely, so callers pass both dependencies themselves.
   */
  public static AccountTransactionFilterListViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountTransactionFilterListUseCase useCase) {
    return new AccountTransactionFilterListViewModel(savedStateHandle, useCase);
  }
}
