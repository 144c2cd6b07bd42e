/*
 * Builds AccountCreationViewModel instances for Dagger from four providers: a SavedStateHandle and
 * three account-creation use cases. The constructor or create stores the providers. Each get call
 * then asks every provider for a value and passes them to newInstance, which calls the view-model
 * constructor. Nothing is cached here, so whether dependencies are shared depends only on what the
 * providers return.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountCreateUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.AccountCurrencySelectionUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.CurrencyConfirmUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreationViewModel_Factory implements Factory<AccountCreationViewModel> {
  /**
   * Providers are held instead of resolved values, so the dependencies are looked up only when a
   * view model is actually built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AccountCurrencySelectionUseCase> accountCurrencySelectionUseCaseProvider;

  public final Provider<CurrencyConfirmUseCase> currencyConfirmUseCaseProvider;

  public final Provider<AccountCreateUseCase> accountCreateUseCaseProvider;

  public AccountCreationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountCurrencySelectionUseCase> accountCurrencySelectionUseCaseProvider,
      Provider<CurrencyConfirmUseCase> currencyConfirmUseCaseProvider,
      Provider<AccountCreateUseCase> accountCreateUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountCurrencySelectionUseCaseProvider = accountCurrencySelectionUseCaseProvider;
    this.currencyConfirmUseCaseProvider = currencyConfirmUseCaseProvider;
    this.accountCreateUseCaseProvider = accountCreateUseCaseProvider;
  }

  @Override
  public AccountCreationViewModel get() {
    // Each call resolves all four providers again and constructs a new object, so two get calls
    // yield two distinct view models.
    return newInstance(savedStateHandleProvider.get(), accountCurrencySelectionUseCaseProvider.get(), currencyConfirmUseCaseProvider.get(), accountCreateUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, used by Dagger's component code to obtain a factory for
   * this binding.
   */
  public static AccountCreationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountCurrencySelectionUseCase> accountCurrencySelectionUseCaseProvider,
      Provider<CurrencyConfirmUseCase> currencyConfirmUseCaseProvider,
      Provider<AccountCreateUseCase> accountCreateUseCaseProvider) {
    return new AccountCreationViewModel_Factory(savedStateHandleProvider, accountCurrencySelectionUseCaseProvider, currencyConfirmUseCaseProvider, accountCreateUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved. get delegates here, so this
   * is the single place where the constructor is invoked.
   */
  public static AccountCreationViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountCurrencySelectionUseCase accountCurrencySelectionUseCase,
      CurrencyConfirmUseCase currencyConfirmUseCase, AccountCreateUseCase accountCreateUseCase) {
    return new AccountCreationViewModel(savedStateHandle, accountCurrencySelectionUseCase, currencyConfirmUseCase, accountCreateUseCase);
  }
}
