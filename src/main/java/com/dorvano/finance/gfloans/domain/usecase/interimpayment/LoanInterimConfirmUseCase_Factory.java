/*
 * Builds LoanInterimConfirmUseCase objects from two providers, one for a CoroutineDispatcher and
 * one for a LoanInterimRepository. The constructor or create stores both providers, and each get
 * call reads them and hands the values to newInstance, which calls the use case constructor.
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
 * The empty scope metadata leaves this binding unscoped, and the qualifier metadata records the IO
 * qualifier used on the injected parameters.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LoanInterimConfirmUseCase_Factory implements Factory<LoanInterimConfirmUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanInterimRepository> repositoryProvider;

  public LoanInterimConfirmUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanInterimRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Both providers are asked again on every call, dispatcher first, so each call builds a new use
   * case.
   */
  @Override
  public LoanInterimConfirmUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoanInterimConfirmUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanInterimRepository> repositoryProvider) {
    return new LoanInterimConfirmUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LoanInterimConfirmUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanInterimRepository repository) {
    return new LoanInterimConfirmUseCase(dispatcher, repository);
  }
}
