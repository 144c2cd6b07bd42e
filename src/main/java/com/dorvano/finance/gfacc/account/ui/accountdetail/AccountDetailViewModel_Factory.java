/*
 * Builds AccountDetailViewModel instances from eight providers, one for each constructor argument.
 * Each call to get resolves every provider in turn and passes the results to newInstance, which
 * runs the constructor. The factory caches nothing, so every call yields a new view model with
 * freshly resolved dependencies, including its own SavedStateHandle. The static create builds the
 * factory from providers. The static newInstance builds a view model from values already in hand,
 * with no providers involved.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountDetailUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.AccountThreeDotMenuUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.AccountTransactionsListUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.InterestDetailResultUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.InterestEarnedUseCase;
import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfbase.manager.SessionStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailViewModel_Factory implements Factory<AccountDetailViewModel> {
  /**
   * First constructor argument; it is read only inside get, never at construction.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This provider and the three after it supply the detail, transaction-list, three-dot menu and
   * interest-detail use cases, passed second to fifth.
   */
  public final Provider<AccountDetailUseCase> accountDetailUseCaseProvider;

  public final Provider<AccountTransactionsListUseCase> accountTransactionsListUseCaseProvider;

  public final Provider<AccountThreeDotMenuUseCase> accountThreeDotMenuUseCaseProvider;

  public final Provider<InterestDetailResultUseCase> interestDetailResultUseCaseProvider;

  /**
   * This provider and the two after it supply the sixth to eighth arguments: interest-earned use
   * case, auto-refresh manager and session storage manager.
   */
  public final Provider<InterestEarnedUseCase> interestEarnedUseCaseProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public final Provider<SessionStorageManager> sessionStorageManagerProvider;

  /**
   * Only stores references; a null provider is not rejected here and would fail only when get
   * calls it.
   */
  public AccountDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountDetailUseCase> accountDetailUseCaseProvider,
      Provider<AccountTransactionsListUseCase> accountTransactionsListUseCaseProvider,
      Provider<AccountThreeDotMenuUseCase> accountThreeDotMenuUseCaseProvider,
      Provider<InterestDetailResultUseCase> interestDetailResultUseCaseProvider,
      Provider<InterestEarnedUseCase> interestEarnedUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountDetailUseCaseProvider = accountDetailUseCaseProvider;
    this.accountTransactionsListUseCaseProvider = accountTransactionsListUseCaseProvider;
    this.accountThreeDotMenuUseCaseProvider = accountThreeDotMenuUseCaseProvider;
    this.interestDetailResultUseCaseProvider = interestDetailResultUseCaseProvider;
    this.interestEarnedUseCaseProvider = interestEarnedUseCaseProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
    this.sessionStorageManagerProvider = sessionStorageManagerProvider;
  }

  /**
   * Nothing is reused between calls: two calls give two view models, and each triggers eight
   * provider lookups.
   */
  @Override
  public AccountDetailViewModel get() {
    // Java evaluates these eight arguments left to right, so a provider that throws, for example
    // the fifth, stops the lookups for the sixth to eighth and no view model is made. The argument
    // order has to match the constructor exactly; two arguments of the same type in swapped
    // positions would still compile.
    return newInstance(savedStateHandleProvider.get(), accountDetailUseCaseProvider.get(), accountTransactionsListUseCaseProvider.get(), accountThreeDotMenuUseCaseProvider.get(), interestDetailResultUseCaseProvider.get(), interestEarnedUseCaseProvider.get(), autoRefreshManagerProvider.get(), sessionStorageManagerProvider.get());
  }

  /**
   * Wraps the eight providers without calling any, so building the factory cannot fail on a
   * dependency that is not yet available.
   */
  public static AccountDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountDetailUseCase> accountDetailUseCaseProvider,
      Provider<AccountTransactionsListUseCase> accountTransactionsListUseCaseProvider,
      Provider<AccountThreeDotMenuUseCase> accountThreeDotMenuUseCaseProvider,
      Provider<InterestDetailResultUseCase> interestDetailResultUseCaseProvider,
      Provider<InterestEarnedUseCase> interestEarnedUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider) {
    return new AccountDetailViewModel_Factory(savedStateHandleProvider, accountDetailUseCaseProvider, accountTransactionsListUseCaseProvider, accountThreeDotMenuUseCaseProvider, interestDetailResultUseCaseProvider, interestEarnedUseCaseProvider, autoRefreshManagerProvider, sessionStorageManagerProvider);
  }

  /**
   * Direct constructor call with values already in hand; it skips every provider, so the caller
   * alone is responsible for passing the right state handle.
   */
  public static AccountDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountDetailUseCase accountDetailUseCase,
      AccountTransactionsListUseCase accountTransactionsListUseCase,
      AccountThreeDotMenuUseCase accountThreeDotMenuUseCase,
      InterestDetailResultUseCase interestDetailResultUseCase,
      InterestEarnedUseCase interestEarnedUseCase, AutoRefreshManager autoRefreshManager,
      SessionStorageManager sessionStorageManager) {
    return new AccountDetailViewModel(savedStateHandle, accountDetailUseCase, accountTransactionsListUseCase, accountThreeDotMenuUseCase, interestDetailResultUseCase, interestEarnedUseCase, autoRefreshManager, sessionStorageManager);
  }
}
