/*
 * Builds AccountConnectionTypeViewModel from AccountChangeInitUseCase, GetAccountChangeUseCase and
 * a SavedStateHandle. create stores three providers; get draws one value from each and passes them
 * to newInstance, which calls the constructor. The arguments run in the same order in the
 * constructor, create, get and newInstance, so any change to the view model's constructor must be
 * carried into all four.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.cardAccountChange.AccountChangeInitUseCase;
import com.dorvano.finance.gfcards.domain.usecase.cardAccountChange.GetAccountChangeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountConnectionTypeViewModel_Factory implements Factory<AccountConnectionTypeViewModel> {
  public final Provider<AccountChangeInitUseCase> accountChangeInitUseCaseProvider;

  public final Provider<GetAccountChangeUseCase> getAccountChangeUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AccountConnectionTypeViewModel_Factory(
      Provider<AccountChangeInitUseCase> accountChangeInitUseCaseProvider,
      Provider<GetAccountChangeUseCase> getAccountChangeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountChangeInitUseCaseProvider = accountChangeInitUseCaseProvider;
    this.getAccountChangeUseCaseProvider = getAccountChangeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountConnectionTypeViewModel get() {
    // Each call queries all three providers once, in field order, and returns a new view model:
    // two calls give two distinct instances even if the providers return the same use cases.
    return newInstance(accountChangeInitUseCaseProvider.get(), getAccountChangeUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static AccountConnectionTypeViewModel_Factory create(
      Provider<AccountChangeInitUseCase> accountChangeInitUseCaseProvider,
      Provider<GetAccountChangeUseCase> getAccountChangeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccountConnectionTypeViewModel_Factory(accountChangeInitUseCaseProvider, getAccountChangeUseCaseProvider, savedStateHandleProvider);
  }

  public static AccountConnectionTypeViewModel newInstance(
      AccountChangeInitUseCase accountChangeInitUseCase,
      GetAccountChangeUseCase getAccountChangeUseCase, SavedStateHandle savedStateHandle) {
    // Static path that skips the providers: callers pass the three values directly, in constructor
    // order.
    return new AccountConnectionTypeViewModel(accountChangeInitUseCase, getAccountChangeUseCase, savedStateHandle);
  }
}
