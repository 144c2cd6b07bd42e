/*
 * Produces RegisteredReceiverListDetailUseCase objects for Dagger from a coroutine dispatcher and
 * a read-side RegisteredReceiverRepository rather than the edit repository. The factory only
 * stores the two providers; values are fetched inside get() and handed to newInstance(), which
 * owns the single constructor call.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped binding whose dependencies include the IO qualifier named here.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class RegisteredReceiverListDetailUseCase_Factory implements Factory<RegisteredReceiverListDetailUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RegisteredReceiverRepository> repositoryProvider;

  public RegisteredReceiverListDetailUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredReceiverRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisteredReceiverListDetailUseCase get() {
    // A fresh pair of dependency values is requested on every call, and a new use case is returned
    // each time.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static RegisteredReceiverListDetailUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredReceiverRepository> repositoryProvider) {
    return new RegisteredReceiverListDetailUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Direct construction path shared with get(), useful when both dependencies are already at hand.
   */
  public static RegisteredReceiverListDetailUseCase newInstance(
      CoroutineDispatcher dispatcher, RegisteredReceiverRepository repository) {
    return new RegisteredReceiverListDetailUseCase(dispatcher, repository);
  }
}
