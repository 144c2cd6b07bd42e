/*
 * Builds ExecuteUseCase instances for Dagger. It pulls a coroutine dispatcher and an
 * ApplicationExecuteRepository from two providers and passes them to the use case constructor.
 * Nothing is cached here, so each get call yields a new use case.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.documentsign.execute;

import com.dorvano.finance.gfbnpl.domain.repository.application.documentsign.execute.ApplicationExecuteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class ExecuteUseCase_Factory implements Factory<ExecuteUseCase> {
  /**
   * This provider is read only inside get, never during construction, so dependency lookup waits
   * until an instance is requested.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ApplicationExecuteRepository> repositoryProvider;

  public ExecuteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApplicationExecuteRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExecuteUseCase get() {
    // Java evaluates arguments left to right, so the dispatcher is obtained before the repository.
    // This order must match the parameter order of the ExecuteUseCase constructor.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ExecuteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApplicationExecuteRepository> repositoryProvider) {
    return new ExecuteUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static ExecuteUseCase newInstance(CoroutineDispatcher dispatcher,
      ApplicationExecuteRepository repository) {
    return new ExecuteUseCase(dispatcher, repository);
  }
}
