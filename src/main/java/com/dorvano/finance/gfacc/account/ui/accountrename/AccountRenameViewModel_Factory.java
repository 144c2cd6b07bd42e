/*
 * Builds AccountRenameViewModel instances for Dagger from three providers: a saved-state handle,
 * an info use case and an update use case. get takes one value from each provider in constructor
 * order and passes them to newInstance, which calls the constructor. create is the static way to
 * wire the providers in. Every get call constructs a new view model.
 */
package com.dorvano.finance.gfacc.account.ui.accountrename;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountRenameInfoUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.AccountRenameUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRenameViewModel_Factory implements Factory<AccountRenameViewModel> {
  /**
   * Keeps providers rather than values, so each dependency is resolved when get runs, not when the
   * factory is created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AccountRenameInfoUseCase> infoUseCaseProvider;

  public final Provider<AccountRenameUpdateUseCase> updateUseCaseProvider;

  public AccountRenameViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountRenameInfoUseCase> infoUseCaseProvider,
      Provider<AccountRenameUpdateUseCase> updateUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.infoUseCaseProvider = infoUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
  }

  @Override
  public AccountRenameViewModel get() {
    // All three providers are queried on every call, in the same order as the constructor's
    // parameters.
    return newInstance(savedStateHandleProvider.get(), infoUseCaseProvider.get(), updateUseCaseProvider.get());
  }

  public static AccountRenameViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountRenameInfoUseCase> infoUseCaseProvider,
      Provider<AccountRenameUpdateUseCase> updateUseCaseProvider) {
    return new AccountRenameViewModel_Factory(savedStateHandleProvider, infoUseCaseProvider, updateUseCaseProvider);
  }

  public static AccountRenameViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountRenameInfoUseCase infoUseCase, AccountRenameUpdateUseCase updateUseCase) {
    // Can also be called directly with dependencies that are already resolved, without going
    // through the providers.
    return new AccountRenameViewModel(savedStateHandle, infoUseCase, updateUseCase);
  }
}
