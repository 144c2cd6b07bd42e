/*
 * Creates a token-check use case from the payment repository, the client repository and a
 * coroutine dispatcher, each reached through a stored injection provider. get reads the three
 * providers in declaration order and passes their values through newInstance to the use case
 * constructor. create is a static alternative to calling the constructor directly.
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
 * The qualifier metadata names the IO dispatcher qualifier used among the constructor parameters.
 * The empty scope metadata leaves the binding unscoped, so each request builds a new use case.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class CheckPaymentTokenUseCase_Factory implements Factory<CheckPaymentTokenUseCase> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public CheckPaymentTokenUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Each call yields a new use case built from whatever the three providers return at that moment.
   */
  @Override
  public CheckPaymentTokenUseCase get() {
    return newInstance(paymentRepositoryProvider.get(), clientRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static CheckPaymentTokenUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CheckPaymentTokenUseCase_Factory(paymentRepositoryProvider, clientRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds the use case directly from resolved values, in the same parameter order the use case
   * constructor declares.
   */
  public static CheckPaymentTokenUseCase newInstance(PaymentRepository paymentRepository,
      ClientRepository clientRepository, CoroutineDispatcher coroutineDispatcher) {
    return new CheckPaymentTokenUseCase(paymentRepository, clientRepository, coroutineDispatcher);
  }
}
