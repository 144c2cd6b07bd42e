/*
 * Creates LoanExecuteApplicationUseCase instances. get() resolves the dispatcher and repository
 * providers each time and forwards both values to newInstance, which calls the constructor with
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

/**
 * The metadata records no scope, so the factory returns a new object per request. The IO qualifier
 * listed here comes from the constructor's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LoanExecuteApplicationUseCase_Factory implements Factory<LoanExecuteApplicationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanApplicationRepository> repositoryProvider;

  public LoanExecuteApplicationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanExecuteApplicationUseCase get() {
    // Each call queries both providers again, so a provider that returns new objects also yields a
    // use case with new dependencies.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Wraps the two providers without reading them; nothing is resolved until get() runs.
   */
  public static LoanExecuteApplicationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    return new LoanExecuteApplicationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LoanExecuteApplicationUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanApplicationRepository repository) {
    return new LoanExecuteApplicationUseCase(dispatcher, repository);
  }
}
