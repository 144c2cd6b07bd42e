/*
 * Creates LoanInterimDocumentsUseCase objects from a CoroutineDispatcher provider and a
 * LoanInterimRepository provider. Building the factory, through its constructor or create,
 * resolves nothing; each get call pulls one value from each provider and passes them to
 * newInstance, which runs the use case constructor.
 */
package com.dorvano.finance.gfloans.domain.usecase.interimpayment;

import com.dorvano.finance.gfloans.domain.repository.LoanInterimRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so the binding is unscoped, and IO is the qualifier listed for the
 * injected parameters.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LoanInterimDocumentsUseCase_Factory implements Factory<LoanInterimDocumentsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanInterimRepository> repositoryProvider;

  public LoanInterimDocumentsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanInterimRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Reads the dispatcher provider and then the repository provider each time, returning a new use
   * case on every call.
   */
  @Override
  public LoanInterimDocumentsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoanInterimDocumentsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanInterimRepository> repositoryProvider) {
    return new LoanInterimDocumentsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LoanInterimDocumentsUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanInterimRepository repository) {
    return new LoanInterimDocumentsUseCase(dispatcher, repository);
  }
}
