/*
 * Builds RegisteredReceiverChangeViewModel from a SavedStateHandle, a
 * RegisteredReceiverInitUpdateNickNameUseCase and a RegisteredReceiverExecuteNickNameUserCase. The
 * factory holds a provider for each and resolves them only in get, which forwards the values to
 * newInstance and from there to the constructor.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.nickname;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverExecuteNickNameUserCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverInitUpdateNickNameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisteredReceiverChangeViewModel_Factory implements Factory<RegisteredReceiverChangeViewModel> {
  /**
   * The providers are stored as given and read only in get, once per view model.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<RegisteredReceiverInitUpdateNickNameUseCase> initUpdateNickNameUseCaseProvider;

  public final Provider<RegisteredReceiverExecuteNickNameUserCase> executeNickNameUseCaseProvider;

  public RegisteredReceiverChangeViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RegisteredReceiverInitUpdateNickNameUseCase> initUpdateNickNameUseCaseProvider,
      Provider<RegisteredReceiverExecuteNickNameUserCase> executeNickNameUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.initUpdateNickNameUseCaseProvider = initUpdateNickNameUseCaseProvider;
    this.executeNickNameUseCaseProvider = executeNickNameUseCaseProvider;
  }

  @Override
  public RegisteredReceiverChangeViewModel get() {
    // Each call resolves all three providers and returns a new view model, with nothing cached.
    return newInstance(savedStateHandleProvider.get(), initUpdateNickNameUseCaseProvider.get(), executeNickNameUseCaseProvider.get());
  }

  public static RegisteredReceiverChangeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RegisteredReceiverInitUpdateNickNameUseCase> initUpdateNickNameUseCaseProvider,
      Provider<RegisteredReceiverExecuteNickNameUserCase> executeNickNameUseCaseProvider) {
    // Returns a new factory wrapping the given providers, without resolving any of them.
    return new RegisteredReceiverChangeViewModel_Factory(savedStateHandleProvider, initUpdateNickNameUseCaseProvider, executeNickNameUseCaseProvider);
  }

  public static RegisteredReceiverChangeViewModel newInstance(SavedStateHandle savedStateHandle,
      RegisteredReceiverInitUpdateNickNameUseCase initUpdateNickNameUseCase,
      RegisteredReceiverExecuteNickNameUserCase executeNickNameUseCase) {
    // Builds the view model from ready values. The argument order follows the constructor.
    return new RegisteredReceiverChangeViewModel(savedStateHandle, initUpdateNickNameUseCase, executeNickNameUseCase);
  }
}
