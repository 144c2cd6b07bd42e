/*
 * Builds WaterSyncCardUseCase from a payment repository and a dispatcher, the smallest dependency
 * set among these payment factories. get() takes one value from each provider, repository first,
 * and passes both to newInstance.
 */
package com.dorvano.water.temp.domain.usecases.payment;

import com.dorvano.core.repository.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterSyncCardUseCase_Factory implements Factory<WaterSyncCardUseCase> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterSyncCardUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterSyncCardUseCase get() {
    // A new use case is made on each call. Whether the repository is shared between them depends
    // only on its provider.
    return newInstance(paymentRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static WaterSyncCardUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterSyncCardUseCase_Factory(paymentRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from an already resolved repository and dispatcher, bypassing both
   * providers.
   */
  public static WaterSyncCardUseCase newInstance(PaymentRepository paymentRepository,
      CoroutineDispatcher dispatcher) {
    return new WaterSyncCardUseCase(paymentRepository, dispatcher);
  }
}
