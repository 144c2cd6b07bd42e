/*
 * Builds CreditCardPaymentConfirmUseCase objects for dependency injection. It takes a coroutine
 * dispatcher and a credit card payment repository from two providers and passes them, in that
 * order, to the use case constructor. No scope is declared, so nothing is cached here and every
 * request yields a fresh use case.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.creditcardpayment;

import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.CreditCardPaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
public final class CreditCardPaymentConfirmUseCase_Factory implements Factory<CreditCardPaymentConfirmUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CreditCardPaymentRepository> repositoryProvider;

  /**
   * The providers are stored as given without null checks, so a null provider only fails, with a
   * NullPointerException, once get() runs.
   */
  public CreditCardPaymentConfirmUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreditCardPaymentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreditCardPaymentConfirmUseCase get() {
    // Each call asks both providers again, dispatcher first, and then builds a new object.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CreditCardPaymentConfirmUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreditCardPaymentRepository> repositoryProvider) {
    return new CreditCardPaymentConfirmUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CreditCardPaymentConfirmUseCase newInstance(CoroutineDispatcher dispatcher,
      CreditCardPaymentRepository repository) {
    return new CreditCardPaymentConfirmUseCase(dispatcher, repository);
  }
}
