/*
 * Produces CreditCardPaymentInitUseCase objects. The factory holds one provider for the coroutine
 * dispatcher and one for the credit card payment repository, resolves both on each get() call and
 * constructs the use case from them.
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
public final class CreditCardPaymentInitUseCase_Factory implements Factory<CreditCardPaymentInitUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CreditCardPaymentRepository> repositoryProvider;

  public CreditCardPaymentInitUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreditCardPaymentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreditCardPaymentInitUseCase get() {
    // Nothing is cached: the providers are read fresh on every call, so a provider that yields new
    // objects gives each use case its own dependencies.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CreditCardPaymentInitUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreditCardPaymentRepository> repositoryProvider) {
    // Gives the same result as calling the public constructor with the same two providers.
    return new CreditCardPaymentInitUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CreditCardPaymentInitUseCase newInstance(CoroutineDispatcher dispatcher,
      CreditCardPaymentRepository repository) {
    return new CreditCardPaymentInitUseCase(dispatcher, repository);
  }
}
