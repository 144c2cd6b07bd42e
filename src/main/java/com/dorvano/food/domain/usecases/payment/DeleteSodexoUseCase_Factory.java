/*
 * Builds its use case from the payment repository and a coroutine dispatcher. get reads both
 * stored providers in that order and passes the values through newInstance to the constructor.
 * create offers a static alternative to the constructor.
 */
package com.dorvano.food.domain.usecases.payment;

import com.dorvano.core.repository.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO dispatcher qualifier selects which dispatcher the graph injects. There is no scope, so
 * every request builds a new instance.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class DeleteSodexoUseCase_Factory implements Factory<DeleteSodexoUseCase> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DeleteSodexoUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Each call makes a new use case. Only the two providers are held between calls.
   */
  @Override
  public DeleteSodexoUseCase get() {
    return newInstance(paymentRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DeleteSodexoUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DeleteSodexoUseCase_Factory(paymentRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Bypasses the providers and calls the constructor with ready values in its declared order.
   */
  public static DeleteSodexoUseCase newInstance(PaymentRepository paymentRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new DeleteSodexoUseCase(paymentRepository, coroutineDispatcher);
  }
}
