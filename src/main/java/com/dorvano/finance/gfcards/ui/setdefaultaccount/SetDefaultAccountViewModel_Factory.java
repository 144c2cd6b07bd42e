/*
 * Builds SetDefaultAccountViewModel from a SavedStateHandle, GetAccountChangeUseCase and
 * SaveCardAccountChangeUseCase. create stores three providers; get takes one value from each and
 * passes them to newInstance, which calls the constructor. The handle comes first here, unlike in
 * AccountConnectionTypeViewModel_Factory. The order must stay the same across the constructor,
 * create, get and newInstance, because two changes to the view model's parameters must be mirrored
 * in all of them.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.cardAccountChange.GetAccountChangeUseCase;
import com.dorvano.finance.gfcards.domain.usecase.cardAccountChange.SaveCardAccountChangeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetDefaultAccountViewModel_Factory implements Factory<SetDefaultAccountViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetAccountChangeUseCase> getAccountChangeUseCaseProvider;

  public final Provider<SaveCardAccountChangeUseCase> saveCardAccountChangeUseCaseProvider;

  public SetDefaultAccountViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAccountChangeUseCase> getAccountChangeUseCaseProvider,
      Provider<SaveCardAccountChangeUseCase> saveCardAccountChangeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAccountChangeUseCaseProvider = getAccountChangeUseCaseProvider;
    this.saveCardAccountChangeUseCaseProvider = saveCardAccountChangeUseCaseProvider;
  }

  @Override
  public SetDefaultAccountViewModel get() {
    // Each call asks every provider once, in field order, and builds a new view model, so two
    // calls give two distinct instances whatever the providers return.
    return newInstance(savedStateHandleProvider.get(), getAccountChangeUseCaseProvider.get(), saveCardAccountChangeUseCaseProvider.get());
  }

  public static SetDefaultAccountViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAccountChangeUseCase> getAccountChangeUseCaseProvider,
      Provider<SaveCardAccountChangeUseCase> saveCardAccountChangeUseCaseProvider) {
    return new SetDefaultAccountViewModel_Factory(savedStateHandleProvider, getAccountChangeUseCaseProvider, saveCardAccountChangeUseCaseProvider);
  }

  public static SetDefaultAccountViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAccountChangeUseCase getAccountChangeUseCase,
      SaveCardAccountChangeUseCase saveCardAccountChangeUseCase) {
    // Static path that bypasses the providers: callers supply the handle and both use cases
    // directly, in constructor order.
    return new SetDefaultAccountViewModel(savedStateHandle, getAccountChangeUseCase, saveCardAccountChangeUseCase);
  }
}
