/*
 * Creates LoanUpdateApplicationUseCase instances. get() reads the dispatcher and repository
 * providers and hands their values to newInstance, which calls the use case's constructor with the
 * dispatcher first.
 */
package com.dorvano.finance.gfloans.domain.usecase.application;

import com.dorvano.finance.gfloans.domain.repository.LoanApplicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LoanUpdateApplicationUseCase_Factory implements Factory<LoanUpdateApplicationUseCase> {
  /**
   * Gives the CoroutineDispatcher for each new use case. The IO qualifier is named in the
   * qualifier metadata above.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanApplicationRepository> repositoryProvider;

  public LoanUpdateApplicationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanUpdateApplicationUseCase get() {
    // With no scope recorded and no cached field, every call builds a new use case from freshly
    // resolved dependencies.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoanUpdateApplicationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    return new LoanUpdateApplicationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, in the same order that get()
   * uses.
   */
  public static LoanUpdateApplicationUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanApplicationRepository repository) {
    return new LoanUpdateApplicationUseCase(dispatcher, repository);
  }
}
