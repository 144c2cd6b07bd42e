/*
 * Builds its use case from the payment repository, the food order repository and a coroutine
 * dispatcher. get resolves the three stored providers in that order and passes their values
 * through newInstance to the use case constructor. create offers a static way to build the
 * factory.
 */
package com.dorvano.food.domain.usecases.payment;

import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO dispatcher qualifier selects the injected dispatcher. The binding has no scope, so every
 * request builds a new use case.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class GetPaymentOptionWorkerUseCase_Factory implements Factory<GetPaymentOptionWorkerUseCase> {
  /**
   * The payment repository and the food order repository each come from their own provider, read
   * on every get.
   */
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<GetirFoodOrderRepository> getirFoodOrderRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetPaymentOptionWorkerUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<GetirFoodOrderRepository> getirFoodOrderRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.getirFoodOrderRepositoryProvider = getirFoodOrderRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Each call builds a new instance from whatever the three providers return at that moment.
   */
  @Override
  public GetPaymentOptionWorkerUseCase get() {
    return newInstance(paymentRepositoryProvider.get(), getirFoodOrderRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetPaymentOptionWorkerUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<GetirFoodOrderRepository> getirFoodOrderRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetPaymentOptionWorkerUseCase_Factory(paymentRepositoryProvider, getirFoodOrderRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Bypasses the providers and calls the constructor with ready values. The payment repository
   * must come first, then the food order repository, then the dispatcher.
   */
  public static GetPaymentOptionWorkerUseCase newInstance(PaymentRepository paymentRepository,
      GetirFoodOrderRepository getirFoodOrderRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetPaymentOptionWorkerUseCase(paymentRepository, getirFoodOrderRepository, coroutineDispatcher);
  }
}
