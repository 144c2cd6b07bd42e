/*
 * Builds AccountDashboardViewModel instances from five providers, one per constructor argument.
 * Each call to get resolves every provider and passes the results to newInstance, which runs the
 * constructor. Because nothing is cached here, every view model receives whatever its providers
 * give at that moment, including its own SavedStateHandle. The static create builds the factory
 * from providers, and newInstance builds a view model from values already in hand.
 */
package com.dorvano.finance.gfacc.account.ui.accountdashboard;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountConstraintDetailUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.AccountDashboardUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.AccountThreeDotMenuUseCase;
import com.dorvano.finance.gfbase.manager.AutoRefreshManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDashboardViewModel_Factory implements Factory<AccountDashboardViewModel> {
  /**
   * Supplies the saved-state handle as the first constructor argument; it is read only inside get.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AccountDashboardUseCase> accountDashboardUseCaseProvider;

  public final Provider<AccountThreeDotMenuUseCase> accountThreeDotMenuUseCaseProvider;

  public final Provider<AccountConstraintDetailUseCase> accountConstraintDetailUseCaseProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public AccountDashboardViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountDashboardUseCase> accountDashboardUseCaseProvider,
      Provider<AccountThreeDotMenuUseCase> accountThreeDotMenuUseCaseProvider,
      Provider<AccountConstraintDetailUseCase> accountConstraintDetailUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountDashboardUseCaseProvider = accountDashboardUseCaseProvider;
    this.accountThreeDotMenuUseCaseProvider = accountThreeDotMenuUseCaseProvider;
    this.accountConstraintDetailUseCaseProvider = accountConstraintDetailUseCaseProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  /**
   * A new view model on every call; the factory itself keeps no instance, so any reuse must come
   * from the caller.
   */
  @Override
  public AccountDashboardViewModel get() {
    // Java evaluates these arguments left to right, so if a provider throws, the ones after it are
    // never asked and no view model is built. The order must match the constructor: state handle,
    // dashboard use case, three-dot menu use case, constraint detail use case, auto-refresh
    // manager.
    return newInstance(savedStateHandleProvider.get(), accountDashboardUseCaseProvider.get(), accountThreeDotMenuUseCaseProvider.get(), accountConstraintDetailUseCaseProvider.get(), autoRefreshManagerProvider.get());
  }

  /**
   * Wraps the five providers without calling any of them, so creating the factory is cheap and
   * cannot fail on a missing dependency.
   */
  public static AccountDashboardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountDashboardUseCase> accountDashboardUseCaseProvider,
      Provider<AccountThreeDotMenuUseCase> accountThreeDotMenuUseCaseProvider,
      Provider<AccountConstraintDetailUseCase> accountConstraintDetailUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new AccountDashboardViewModel_Factory(savedStateHandleProvider, accountDashboardUseCaseProvider, accountThreeDotMenuUseCaseProvider, accountConstraintDetailUseCaseProvider, autoRefreshManagerProvider);
  }

  /**
   * Calls the constructor directly with ready values and no provider lookup, so it is usable
   * wherever all five arguments already exist.
   */
  public static AccountDashboardViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountDashboardUseCase accountDashboardUseCase,
      AccountThreeDotMenuUseCase accountThreeDotMenuUseCase,
      AccountConstraintDetailUseCase accountConstraintDetailUseCase,
      AutoRefreshManager autoRefreshManager) {
    return new AccountDashboardViewModel(savedStateHandle, accountDashboardUseCase, accountThreeDotMenuUseCase, accountConstraintDetailUseCase, autoRefreshManager);
  }
}
