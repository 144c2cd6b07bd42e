/*
 * Builds RegisteredReceiverDetailViewModel from five providers: the SavedStateHandle, the
 * list-detail, init-delete and execute-delete use cases, and the SessionStorageManager. create
 * wraps the providers in a factory. Each get call resolves every provider once and passes the
 * values to newInstance, which calls the view model constructor with them in that fixed order. So
 * every get yields a new view model, and no instance is cached here.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.detail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.SessionStorageManager;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverExecuteDeleteUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverInitDeleteUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverListDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisteredReceiverDetailViewModel_Factory implements Factory<RegisteredReceiverDetailViewModel> {
  /**
   * The five provider fields are set only in the constructor and read only in get; they are final,
   * so a factory instance always builds from the same providers.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<RegisteredReceiverListDetailUseCase> listDetailUseCaseProvider;

  public final Provider<RegisteredReceiverInitDeleteUseCase> initDeleteUseCaseProvider;

  public final Provider<RegisteredReceiverExecuteDeleteUseCase> executeDeleteUseCaseProvider;

  public final Provider<SessionStorageManager> sessionStorageManagerProvider;

  public RegisteredReceiverDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RegisteredReceiverListDetailUseCase> listDetailUseCaseProvider,
      Provider<RegisteredReceiverInitDeleteUseCase> initDeleteUseCaseProvider,
      Provider<RegisteredReceiverExecuteDeleteUseCase> executeDeleteUseCaseProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.listDetailUseCaseProvider = listDetailUseCaseProvider;
    this.initDeleteUseCaseProvider = initDeleteUseCaseProvider;
    this.executeDeleteUseCaseProvider = executeDeleteUseCaseProvider;
    this.sessionStorageManagerProvider = sessionStorageManagerProvider;
  }

  @Override
  public RegisteredReceiverDetailViewModel get() {
    // All five providers are resolved before the constructor runs, so an exception from any
    // provider aborts construction and no partially built view model is returned.
    return newInstance(savedStateHandleProvider.get(), listDetailUseCaseProvider.get(), initDeleteUseCaseProvider.get(), executeDeleteUseCaseProvider.get(), sessionStorageManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, kept so callers can obtain the factory without naming
   * the constructor.
   */
  public static RegisteredReceiverDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RegisteredReceiverListDetailUseCase> listDetailUseCaseProvider,
      Provider<RegisteredReceiverInitDeleteUseCase> initDeleteUseCaseProvider,
      Provider<RegisteredReceiverExecuteDeleteUseCase> executeDeleteUseCaseProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider) {
    return new RegisteredReceiverDetailViewModel_Factory(savedStateHandleProvider, listDetailUseCaseProvider, initDeleteUseCaseProvider, executeDeleteUseCaseProvider, sessionStorageManagerProvider);
  }

  /**
   * Takes resolved values instead of providers and only calls the constructor, so a caller that
   * already holds the dependencies skips provider lookups.
   */
  public static RegisteredReceiverDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      RegisteredReceiverListDetailUseCase listDetailUseCase,
      RegisteredReceiverInitDeleteUseCase initDeleteUseCase,
      RegisteredReceiverExecuteDeleteUseCase executeDeleteUseCase,
      SessionStorageManager sessionStorageManager) {
    return new RegisteredReceiverDetailViewModel(savedStateHandle, listDetailUseCase, initDeleteUseCase, executeDeleteUseCase, sessionStorageManager);
  }
}
