/*
 * Hands out RegisteredReceiverSuccessMergeUseCase objects through Dagger's Factory interface,
 * pairing a coroutine dispatcher with a RegisteredReceiverEditRepository. Providers are stored at
 * construction and read only on get(), which defers to newInstance() so there is one place that
 * calls the use case constructor.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverEditRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped binding; the qualifier entry records the IO qualifier on one of the dependencies it
 * pulls in.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class RegisteredReceiverSuccessMergeUseCase_Factory implements Factory<RegisteredReceiverSuccessMergeUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RegisteredReceiverEditRepository> repositoryProvider;

  public RegisteredReceiverSuccessMergeUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredReceiverEditRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisteredReceiverSuccessMergeUseCase get() {
    // Both providers are asked again on every call, so two requests yield two distinct use cases.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same two providers.
   */
  public static RegisteredReceiverSuccessMergeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredReceiverEditRepository> repositoryProvider) {
    return new RegisteredReceiverSuccessMergeUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case from concrete values without going through the providers.
   */
  public static RegisteredReceiverSuccessMergeUseCase newInstance(
      CoroutineDispatcher dispatcher, RegisteredReceiverEditRepository repository) {
    return new RegisteredReceiverSuccessMergeUseCase(dispatcher, repository);
  }
}
