/*
 * Supplies CreditCardPaymentExecuteUseCase instances to the injection graph. get() reads the
 * dispatcher and the credit card payment repository from their providers and hands both to
 * newInstance, which calls the constructor. The class keeps no state beyond its two final provider
 * fields.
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
public final class CreditCardPaymentExecuteUseCase_Factory implements Factory<CreditCardPaymentExecuteUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CreditCardPaymentRepository> repositoryProvider;

  public CreditCardPaymentExecuteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreditCardPaymentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreditCardPaymentExecuteUseCase get() {
    // Two calls return two distinct use cases; whether they share the same dispatcher or
    // repository depends only on how those providers are bound.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CreditCardPaymentExecuteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreditCardPaymentRepository> repositoryProvider) {
    return new CreditCardPaymentExecuteUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CreditCardPaymentExecuteUseCase newInstance(CoroutineDispatcher dispatcher,
      CreditCardPaymentRepository repository) {
    // Builds the use case directly from ready values and skips the providers; the arguments follow
    // the constructor's dispatcher-then-repository order.
    return new CreditCardPaymentExecuteUseCase(dispatcher, repository);
  }
}
