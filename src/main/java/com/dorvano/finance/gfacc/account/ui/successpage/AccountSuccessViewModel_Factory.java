/*
 * Builds AccountSuccessViewModel objects for Dagger from a SavedStateHandle provider and an
 * AccountUpdateTitleUseCase provider. Creating the factory only stores them. Each get call
 * resolves both and passes the results to newInstance, which calls the constructor.
 */
package com.dorvano.finance.gfacc.account.ui.successpage;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountUpdateTitleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountSuccessViewModel_Factory implements Factory<AccountSuccessViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AccountUpdateTitleUseCase> useCaseProvider;

  public AccountSuccessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountUpdateTitleUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AccountSuccessViewModel get() {
    // Both providers are asked on every call, handle first. An exception from either means no view
    // model is built.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  // Static alternative to the constructor with the same effect.
  public static AccountSuccessViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountUpdateTitleUseCase> useCaseProvider) {
    return new AccountSuccessViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  // Constructs the view model from values already resolved, skipping the providers.
  public static AccountSuccessViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountUpdateTitleUseCase useCase) {
    return new AccountSuccessViewModel(savedStateHandle, useCase);
  }
}
