/*
 * Supplies DeleteAccountUseCase objects for Dagger. The constructor and create keep a dispatcher
 * provider and a ClientRepository provider, get() pulls one value from each, and newInstance feeds
 * them to the use case constructor. Because no scope is recorded, a new use case results from
 * every get(), while the repository it receives is whatever its own binding provides.
 */
package com.dorvano.core.domain.usecase.loginsettings;

import com.dorvano.common.repository.ClientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> repositoryProvider;

  public DeleteAccountUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    return new DeleteAccountUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Bypasses the providers entirely, so it can build the use case directly from values the caller
   * already holds.
   */
  public static DeleteAccountUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository repository) {
    return new DeleteAccountUseCase(dispatcher, repository);
  }
}
