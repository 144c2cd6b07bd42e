/*
 * Supplies SyncCreditCardUseCase instances to the dependency graph. The constructor or create()
 * stores two providers. Each get() call then resolves a PaymentRepository and a
 * CoroutineDispatcher from them and passes both to newInstance(), which calls the use case
 * constructor. The factory holds no built instance, so every get() produces a new use case.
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
 * The qualifier metadata names GetirIoDispatcher, the qualifier that selects which
 * CoroutineDispatcher binding feeds coroutineDispatcherProvider.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class SyncCreditCardUseCase_Factory implements Factory<SyncCreditCardUseCase> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SyncCreditCardUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SyncCreditCardUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // dispatcher provider, and an exception from the first stops the second.
    return newInstance(paymentRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SyncCreditCardUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SyncCreditCardUseCase_Factory(paymentRepositoryProvider, coroutineDispatcherProvider);
  }

  public static SyncCreditCardUseCase newInstance(PaymentRepository paymentRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new SyncCreditCardUseCase(paymentRepository, coroutineDispatcher);
  }
}
