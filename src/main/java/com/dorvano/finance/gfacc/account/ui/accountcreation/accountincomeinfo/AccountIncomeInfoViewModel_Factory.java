/*
 * Builds AccountIncomeInfoViewModel instances for Dagger from three stored providers: a
 * SavedStateHandle, a SaveMasakInfoUseCase and a ReceiveMasakInfoUseCase. Each get call pulls one
 * value from each provider and passes them, in that order, to newInstance, which calls the
 * view-model constructor. The static create wraps the given providers in a new factory.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.accountincomeinfo;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcommon.masak.domain.usecase.ReceiveMasakInfoUseCase;
import com.dorvano.finance.gfcommon.masak.domain.usecase.SaveMasakInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountIncomeInfoViewModel_Factory implements Factory<AccountIncomeInfoViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SaveMasakInfoUseCase> saveMasakInfoUseCaseProvider;

  public final Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider;

  /**
   * Stores the providers only; no dependency is resolved until get is called.
   */
  public AccountIncomeInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveMasakInfoUseCase> saveMasakInfoUseCaseProvider,
      Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveMasakInfoUseCaseProvider = saveMasakInfoUseCaseProvider;
    this.receiveMasakInfoUseCaseProvider = receiveMasakInfoUseCaseProvider;
  }

  @Override
  public AccountIncomeInfoViewModel get() {
    // The argument order must match newInstance's parameter order. The providers are asked again
    // on every call, so whether the use cases are shared depends on their own bindings.
    return newInstance(savedStateHandleProvider.get(), saveMasakInfoUseCaseProvider.get(), receiveMasakInfoUseCaseProvider.get());
  }

  public static AccountIncomeInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveMasakInfoUseCase> saveMasakInfoUseCaseProvider,
      Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider) {
    return new AccountIncomeInfoViewModel_Factory(savedStateHandleProvider, saveMasakInfoUseCaseProvider, receiveMasakInfoUseCaseProvider);
  }

  /**
   * Lets callers build the view model directly from already-resolved dependencies.
   */
  public static AccountIncomeInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      SaveMasakInfoUseCase saveMasakInfoUseCase, ReceiveMasakInfoUseCase receiveMasakInfoUseCase) {
    return new AccountIncomeInfoViewModel(savedStateHandle, saveMasakInfoUseCase, receiveMasakInfoUseCase);
  }
}
