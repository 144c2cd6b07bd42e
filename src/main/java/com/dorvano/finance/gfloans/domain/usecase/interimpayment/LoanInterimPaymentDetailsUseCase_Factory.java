/*
 * Builds LoanInterimPaymentDetailsUseCase objects from a CoroutineDispatcher provider and a
 * LoanInterimRepository provider. create and the constructor only keep the two providers; get
 * reads each of them once per call and passes the values on to newInstance, which constructs the
 * use case directly.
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
 * Unscoped, since no scope is listed, with the IO qualifier recorded for the constructor's
 * injected parameters.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LoanInterimPaymentDetailsUseCase_Factory implements Factory<LoanInterimPaymentDetailsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanInterimRepository> repositoryProvider;

  public LoanInterimPaymentDetailsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanInterimRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Since nothing is cached, two calls give two separate use cases, each built from new provider
   * reads.
   */
  @Override
  public LoanInterimPaymentDetailsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoanInterimPaymentDetailsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanInterimRepository> repositoryProvider) {
    return new LoanInterimPaymentDetailsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LoanInterimPaymentDetailsUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanInterimRepository repository) {
    return new LoanInterimPaymentDetailsUseCase(dispatcher, repository);
  }
}
