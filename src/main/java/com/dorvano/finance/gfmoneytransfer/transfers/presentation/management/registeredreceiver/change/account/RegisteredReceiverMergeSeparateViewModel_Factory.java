/*
 * Builds RegisteredReceiverMergeSeparateViewModel from a SavedStateHandle and five use cases.
 * Three use cases are of the separate kinds (init, confirm separator, execute) and two are of the
 * merge kinds (init, execute). The factory keeps one provider per dependency and resolves them
 * only when get is called, then passes the values to newInstance, which calls the view model
 * constructor. create is the static way to build the factory; newInstance builds a view model
 * directly from values already in hand.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.account;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverConfirmSeparatorUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverExecuteMergeUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverExecuteSeparateUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverInitMergeUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverInitSeparateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisteredReceiverMergeSeparateViewModel_Factory implements Factory<RegisteredReceiverMergeSeparateViewModel> {
  /**
   * The six providers are stored untouched and read only inside get. So each dependency is
   * resolved per view model, not when the factory is built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<RegisteredReceiverInitSeparateUseCase> initSeparateUseCaseProvider;

  public final Provider<RegisteredReceiverConfirmSeparatorUseCase> confirmSeparatorUseCaseProvider;

  public final Provider<RegisteredReceiverExecuteSeparateUseCase> executeSeparateUseCaseProvider;

  public final Provider<RegisteredReceiverInitMergeUseCase> initMergeUseCaseProvider;

  public final Provider<RegisteredReceiverExecuteMergeUseCase> executeMergeUseCaseProvider;

  /**
   * The parameter order is the same as in create, and each provider is stored as given, with no
   * null check.
   */
  public RegisteredReceiverMergeSeparateViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RegisteredReceiverInitSeparateUseCase> initSeparateUseCaseProvider,
      Provider<RegisteredReceiverConfirmSeparatorUseCase> confirmSeparatorUseCaseProvider,
      Provider<RegisteredReceiverExecuteSeparateUseCase> executeSeparateUseCaseProvider,
      Provider<RegisteredReceiverInitMergeUseCase> initMergeUseCaseProvider,
      Provider<RegisteredReceiverExecuteMergeUseCase> executeMergeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.initSeparateUseCaseProvider = initSeparateUseCaseProvider;
    this.confirmSeparatorUseCaseProvider = confirmSeparatorUseCaseProvider;
    this.executeSeparateUseCaseProvider = executeSeparateUseCaseProvider;
    this.initMergeUseCaseProvider = initMergeUseCaseProvider;
    this.executeMergeUseCaseProvider = executeMergeUseCaseProvider;
  }

  @Override
  public RegisteredReceiverMergeSeparateViewModel get() {
    // Every call resolves all six providers in constructor order and returns a new view model.
    // Nothing is cached here, so two calls produce two view models unless a provider itself reuses
    // objects.
    return newInstance(savedStateHandleProvider.get(), initSeparateUseCaseProvider.get(), confirmSeparatorUseCaseProvider.get(), executeSeparateUseCaseProvider.get(), initMergeUseCaseProvider.get(), executeMergeUseCaseProvider.get());
  }

  public static RegisteredReceiverMergeSeparateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RegisteredReceiverInitSeparateUseCase> initSeparateUseCaseProvider,
      Provider<RegisteredReceiverConfirmSeparatorUseCase> confirmSeparatorUseCaseProvider,
      Provider<RegisteredReceiverExecuteSeparateUseCase> executeSeparateUseCaseProvider,
      Provider<RegisteredReceiverInitMergeUseCase> initMergeUseCaseProvider,
      Provider<RegisteredReceiverExecuteMergeUseCase> executeMergeUseCaseProvider) {
    // Returns a new factory on each call. The providers are captured, not resolved, so no use case
    // is created yet.
    return new RegisteredReceiverMergeSeparateViewModel_Factory(savedStateHandleProvider, initSeparateUseCaseProvider, confirmSeparatorUseCaseProvider, executeSeparateUseCaseProvider, initMergeUseCaseProvider, executeMergeUseCaseProvider);
  }

  public static RegisteredReceiverMergeSeparateViewModel newInstance(
      SavedStateHandle savedStateHandle, RegisteredReceiverInitSeparateUseCase initSeparateUseCase,
      RegisteredReceiverConfirmSeparatorUseCase confirmSeparatorUseCase,
      RegisteredReceiverExecuteSeparateUseCase executeSeparateUseCase,
      RegisteredReceiverInitMergeUseCase initMergeUseCase,
      RegisteredReceiverExecuteMergeUseCase executeMergeUseCase) {
    // Direct construction with no providers involved. get calls it after resolving every provider,
    // and the argument order must match the view model constructor.
    return new RegisteredReceiverMergeSeparateViewModel(savedStateHandle, initSeparateUseCase, confirmSeparatorUseCase, executeSeparateUseCase, initMergeUseCase, executeMergeUseCase);
  }
}
