/*
 * Builds GetInvoicesUseCase objects from two providers, one for the payment repository and one for
 * a coroutine dispatcher. Each get() call resolves both providers and passes the values to
 * newInstance, which calls the use case constructor. create() only wraps the providers, so nothing
 * is resolved until get() runs.
 */
package com.dorvano.subscription.domain.usecase.payment;

import com.dorvano.subscription.domain.repository.SubscriptionPaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetInvoicesUseCase_Factory implements Factory<GetInvoicesUseCase> {
  public final Provider<SubscriptionPaymentRepository> paymentRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetInvoicesUseCase_Factory(
      Provider<SubscriptionPaymentRepository> paymentRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetInvoicesUseCase get() {
    // Both providers are queried on every call and a new use case is built each time; whether the
    // repository or dispatcher is shared depends on how the supplied providers are scoped.
    return newInstance(paymentRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetInvoicesUseCase_Factory create(
      Provider<SubscriptionPaymentRepository> paymentRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetInvoicesUseCase_Factory(paymentRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case straight from values that are already resolved, skipping the Provider
   * step; the argument order matches the constructor.
   */
  public static GetInvoicesUseCase newInstance(SubscriptionPaymentRepository paymentRepository,
      CoroutineDispatcher dispatcher) {
    return new GetInvoicesUseCase(paymentRepository, dispatcher);
  }
}
