/*
 * Builds AccountApplicationSuccessViewModel instances for Dagger. An instance of this factory
 * holds two providers and resolves them on each get call, while the static newInstance path takes
 * dependencies that are already resolved. create and the constructor only store the providers, so
 * nothing is resolved until get runs.
 */
package com.dorvano.finance.gfdob.presentation.account.success;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdob.domain.usecase.AccountSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountApplicationSuccessViewModel_Factory implements Factory<AccountApplicationSuccessViewModel> {
  public final Provider<AccountSettingsUseCase> accountSettingsUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AccountApplicationSuccessViewModel_Factory(
      Provider<AccountSettingsUseCase> accountSettingsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountSettingsUseCaseProvider = accountSettingsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountApplicationSuccessViewModel get() {
    // Each call asks both providers again and returns a fresh view model, because nothing is
    // cached here.
    return newInstance(accountSettingsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static AccountApplicationSuccessViewModel_Factory create(
      Provider<AccountSettingsUseCase> accountSettingsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccountApplicationSuccessViewModel_Factory(accountSettingsUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match the view model constructor: use case first, saved state handle
   * second.
   */
  public static AccountApplicationSuccessViewModel newInstance(
      AccountSettingsUseCase accountSettingsUseCase, SavedStateHandle savedStateHandle) {
    return new AccountApplicationSuccessViewModel(accountSettingsUseCase, savedStateHandle);
  }
}
