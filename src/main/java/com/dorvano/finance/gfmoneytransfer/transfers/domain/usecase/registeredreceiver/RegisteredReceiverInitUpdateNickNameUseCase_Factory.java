/*
 * Builds RegisteredReceiverInitUpdateNickNameUseCase objects on demand for Dagger, keeping a
 * dispatcher provider and an edit-repository provider and reading them only inside get(). get()
 * delegates to newInstance(), so manual construction and injected construction go through the same
 * constructor call with the same argument order.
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
 * No scope is declared, so every request for this binding goes through get() and yields a separate
 * object.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class RegisteredReceiverInitUpdateNickNameUseCase_Factory implements Factory<RegisteredReceiverInitUpdateNickNameUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RegisteredReceiverEditRepository> repositoryProvider;

  public RegisteredReceiverInitUpdateNickNameUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredReceiverEditRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisteredReceiverInitUpdateNickNameUseCase get() {
    // The dispatcher provider is read before the repository provider, matching the constructor's
    // parameter order; if either provider throws, no use case is created.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used when wiring the factory.
   */
  public static RegisteredReceiverInitUpdateNickNameUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredReceiverEditRepository> repositoryProvider) {
    return new RegisteredReceiverInitUpdateNickNameUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static RegisteredReceiverInitUpdateNickNameUseCase newInstance(
      CoroutineDispatcher dispatcher, RegisteredReceiverEditRepository repository) {
    return new RegisteredReceiverInitUpdateNickNameUseCase(dispatcher, repository);
  }
}
