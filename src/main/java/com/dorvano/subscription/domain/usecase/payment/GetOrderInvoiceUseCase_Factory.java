/*
 * Builds GetOrderInvoiceUseCase objects from a payment repository provider and a coroutine
 * dispatcher provider. get() resolves both providers on each call and forwards the values to
 * newInstance, which invokes the constructor. create() just stores the providers in a new factory,
 * so the dependencies are looked up lazily and again on every get().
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
public final class GetOrderInvoiceUseCase_Factory implements Factory<GetOrderInvoiceUseCase> {
  public final Provider<SubscriptionPaymentRepository> paymentRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetOrderInvoiceUseCase_Factory(
      Provider<SubscriptionPaymentRepository> paymentRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetOrderInvoiceUseCase get() {
    // No caching happens: each call resolves the providers anew and returns a fresh use case.
    return newInstance(paymentRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetOrderInvoiceUseCase_Factory create(
      Provider<SubscriptionPaymentRepository> paymentRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetOrderInvoiceUseCase_Factory(paymentRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold the repository and dispatcher; the
   * arguments go to the constructor in the same order.
   */
  public static GetOrderInvoiceUseCase newInstance(SubscriptionPaymentRepository paymentRepository,
      CoroutineDispatcher dispatcher) {
    return new GetOrderInvoiceUseCase(paymentRepository, dispatcher);
  }
}
