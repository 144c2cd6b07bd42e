/*
 * Supplies LoanInterimDetailsUseCase instances by pairing a CoroutineDispatcher provider with a
 * LoanInterimRepository provider. The providers are only stored when the factory is made; they are
 * first read in get, which passes both results to newInstance and from there to the use case
 * constructor.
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
 * Unscoped binding, since the scope metadata is empty; the IO qualifier is listed for the injected
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LoanInterimDetailsUseCase_Factory implements Factory<LoanInterimDetailsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanInterimRepository> repositoryProvider;

  public LoanInterimDetailsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanInterimRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No result is cached here, so repeated calls give distinct use case objects built from fresh
   * provider reads.
   */
  @Override
  public LoanInterimDetailsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoanInterimDetailsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanInterimRepository> repositoryProvider) {
    return new LoanInterimDetailsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LoanInterimDetailsUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanInterimRepository repository) {
    return new LoanInterimDetailsUseCase(dispatcher, repository);
  }
}
