/*
 * Supplies LoanDetailsUseCase instances from a CoroutineDispatcher provider and a
 * LoanDetailsRepository provider. The factory only holds the providers until get is called; get
 * then reads the dispatcher and the repository and hands both to newInstance, which calls the use
 * case constructor.
 */
package com.dorvano.finance.gfloans.domain.usecase.loan;

import com.dorvano.finance.gfloans.domain.repository.LoanDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty scope means the binding is unscoped; IO is the qualifier recorded for the injected
 * parameters.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LoanDetailsUseCase_Factory implements Factory<LoanDetailsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanDetailsRepository> repositoryProvider;

  public LoanDetailsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanDetailsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanDetailsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoanDetailsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanDetailsRepository> repositoryProvider) {
    return new LoanDetailsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold a dispatcher and a repository build the use case without going
   * through any provider.
   */
  public static LoanDetailsUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanDetailsRepository repository) {
    return new LoanDetailsUseCase(dispatcher, repository);
  }
}
