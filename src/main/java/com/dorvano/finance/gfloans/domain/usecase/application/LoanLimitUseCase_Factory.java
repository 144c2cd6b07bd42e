/*
 * Builds LoanLimitUseCase objects. get() obtains a CoroutineDispatcher and a
 * LoanApplicationRepository from the stored providers and passes them to newInstance, which calls
 * the use case's constructor.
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
public final class LoanLimitUseCase_Factory implements Factory<LoanLimitUseCase> {
  /**
   * Read before repositoryProvider on each get(), matching the constructor's parameter order.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanApplicationRepository> repositoryProvider;

  public LoanLimitUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanLimitUseCase get() {
    // No scope and no caching apply, so each call makes a separate LoanLimitUseCase.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoanLimitUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    return new LoanLimitUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Constructs the use case straight from resolved dependencies, skipping the providers.
   */
  public static LoanLimitUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanApplicationRepository repository) {
    return new LoanLimitUseCase(dispatcher, repository);
  }
}
