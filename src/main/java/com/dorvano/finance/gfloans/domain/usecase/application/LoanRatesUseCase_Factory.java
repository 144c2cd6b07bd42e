/*
 * Creates LoanRatesUseCase objects. get() resolves a CoroutineDispatcher and a
 * LoanApplicationRepository through the stored providers and passes them to newInstance, which
 * calls the use case's constructor.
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
public final class LoanRatesUseCase_Factory implements Factory<LoanRatesUseCase> {
  /**
   * Supplies the constructor's first argument. The IO qualifier appears in this class's qualifier
   * metadata.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanApplicationRepository> repositoryProvider;

  public LoanRatesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanRatesUseCase get() {
    // Nothing is kept between calls, so two get() calls return two distinct use cases.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoanRatesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    return new LoanRatesUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Lets a caller holding both dependencies build the use case without any provider.
   */
  public static LoanRatesUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanApplicationRepository repository) {
    return new LoanRatesUseCase(dispatcher, repository);
  }
}
