/*
 * Builds a token-fetching use case from the payment repository, the client repository and a
 * coroutine dispatcher. get reads the three stored providers in that order and passes the values
 * through newInstance to the constructor. create is the static counterpart of the constructor.
 */
package com.dorvano.food.domain.usecases.payment;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO dispatcher qualifier picks the injected dispatcher. With no scope, each request gives a
 * new use case.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class GetPaymentTokenUseCase_Factory implements Factory<GetPaymentTokenUseCase> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetPaymentTokenUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Each call builds a new use case. A factory for another use case that depends on this one
   * triggers this call once for every instance it builds.
   */
  @Override
  public GetPaymentTokenUseCase get() {
    return newInstance(paymentRepositoryProvider.get(), clientRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetPaymentTokenUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetPaymentTokenUseCase_Factory(paymentRepositoryProvider, clientRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Calls the constructor with resolved values in declared order, skipping the providers.
   */
  public static GetPaymentTokenUseCase newInstance(PaymentRepository paymentRepository,
      ClientRepository clientRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetPaymentTokenUseCase(paymentRepository, clientRepository, coroutineDispatcher);
  }
}
