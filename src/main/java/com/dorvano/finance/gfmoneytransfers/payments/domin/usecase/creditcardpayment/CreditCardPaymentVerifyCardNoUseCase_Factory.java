/*
 * Provides CreditCardPaymentVerifyCardNoUseCase through dependency injection. A dispatcher
 * provider and a credit card payment repository provider are fixed when the factory is
 * constructed. get() resolves them and delegates to newInstance, which is the only place in this
 * class that calls the use case constructor.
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
public final class CreditCardPaymentVerifyCardNoUseCase_Factory implements Factory<CreditCardPaymentVerifyCardNoUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CreditCardPaymentRepository> repositoryProvider;

  public CreditCardPaymentVerifyCardNoUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreditCardPaymentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreditCardPaymentVerifyCardNoUseCase get() {
    // The dispatcher is resolved before the repository, matching the parameter order of
    // newInstance. Each call yields a new use case because nothing is stored.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CreditCardPaymentVerifyCardNoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreditCardPaymentRepository> repositoryProvider) {
    return new CreditCardPaymentVerifyCardNoUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Usable without any providers when both dependencies already exist.
   */
  public static CreditCardPaymentVerifyCardNoUseCase newInstance(
      CoroutineDispatcher dispatcher, CreditCardPaymentRepository repository) {
    return new CreditCardPaymentVerifyCardNoUseCase(dispatcher, repository);
  }
}
