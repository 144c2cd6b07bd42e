/*
 * Supplies RegisteredReceiverInitSeparateUseCase objects through Dagger's Factory contract by
 * holding two providers and resolving them only when get() runs. Control passes from get() to
 * newInstance(), which calls the two-argument constructor with the dispatcher first and the edit
 * repository second.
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
 * Empty scope metadata leaves the binding unscoped; the qualifier entry records the IO qualifier
 * used among its dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class RegisteredReceiverInitSeparateUseCase_Factory implements Factory<RegisteredReceiverInitSeparateUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RegisteredReceiverEditRepository> repositoryProvider;

  public RegisteredReceiverInitSeparateUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredReceiverEditRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call asks both providers again and builds a new use case, so nothing is cached; a null
   * provider fails here with NullPointerException, not in the constructor.
   */
  @Override
  public RegisteredReceiverInitSeparateUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static RegisteredReceiverInitSeparateUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredReceiverEditRepository> repositoryProvider) {
    return new RegisteredReceiverInitSeparateUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold both values skip the providers entirely.
   */
  public static RegisteredReceiverInitSeparateUseCase newInstance(
      CoroutineDispatcher dispatcher, RegisteredReceiverEditRepository repository) {
    return new RegisteredReceiverInitSeparateUseCase(dispatcher, repository);
  }
}
