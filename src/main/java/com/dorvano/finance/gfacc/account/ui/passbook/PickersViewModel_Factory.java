/*
 * Builds PickersViewModel for Dagger from four providers: a SavedStateHandle and the pickers,
 * confirm-passbook-option and update-passbook-option use cases. get resolves every provider on
 * each call and passes the results, in constructor order, to newInstance, which calls the
 * PickersViewModel constructor directly. create is the static way to build the factory from the
 * same four providers.
 */
package com.dorvano.finance.gfacc.account.ui.passbook;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountConfirmDigitalPassbookOptionUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.AccountPickersUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.AccountUpdateDigitalPassbookOptionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickersViewModel_Factory implements Factory<PickersViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AccountPickersUseCase> pickersUseCaseProvider;

  public final Provider<AccountConfirmDigitalPassbookOptionUseCase> confirmPassbookOptionUseCaseProvider;

  public final Provider<AccountUpdateDigitalPassbookOptionUseCase> updatePassbookOptionUseCaseProvider;

  /**
   * Only stores the providers and never calls them, so no dependency is created until get runs.
   */
  public PickersViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountPickersUseCase> pickersUseCaseProvider,
      Provider<AccountConfirmDigitalPassbookOptionUseCase> confirmPassbookOptionUseCaseProvider,
      Provider<AccountUpdateDigitalPassbookOptionUseCase> updatePassbookOptionUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pickersUseCaseProvider = pickersUseCaseProvider;
    this.confirmPassbookOptionUseCaseProvider = confirmPassbookOptionUseCaseProvider;
    this.updatePassbookOptionUseCaseProvider = updatePassbookOptionUseCaseProvider;
  }

  @Override
  public PickersViewModel get() {
    // Each call yields a fresh ViewModel, and the arguments go in the same order that newInstance
    // and the constructor declare.
    return newInstance(savedStateHandleProvider.get(), pickersUseCaseProvider.get(), confirmPassbookOptionUseCaseProvider.get(), updatePassbookOptionUseCaseProvider.get());
  }

  public static PickersViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountPickersUseCase> pickersUseCaseProvider,
      Provider<AccountConfirmDigitalPassbookOptionUseCase> confirmPassbookOptionUseCaseProvider,
      Provider<AccountUpdateDigitalPassbookOptionUseCase> updatePassbookOptionUseCaseProvider) {
    // Just forwards to the constructor; the providers are kept as given.
    return new PickersViewModel_Factory(savedStateHandleProvider, pickersUseCaseProvider, confirmPassbookOptionUseCaseProvider, updatePassbookOptionUseCaseProvider);
  }

  /**
   * Static, so code holding concrete use cases rather than providers can build the ViewModel
   * without a factory instance.
   */
  public static PickersViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountPickersUseCase pickersUseCase,
      AccountConfirmDigitalPassbookOptionUseCase confirmPassbookOptionUseCase,
      AccountUpdateDigitalPassbookOptionUseCase updatePassbookOptionUseCase) {
    return new PickersViewModel(savedStateHandle, pickersUseCase, confirmPassbookOptionUseCase, updatePassbookOptionUseCase);
  }
}
