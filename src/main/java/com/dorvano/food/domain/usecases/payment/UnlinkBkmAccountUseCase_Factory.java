/*
 * Builds UnlinkBkmAccountUseCase objects on demand for dependency injection. Two providers, one
 * for a PaymentRepository and one for a CoroutineDispatcher, are stored at construction. get()
 * pulls one value from each and hands them to newInstance(), the single place that invokes the use
 * case constructor. Nothing is cached here, so repeated get() calls yield distinct use case
 * objects.
 */
package com.dorvano.food.domain.usecases.payment;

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
public final class UnlinkBkmAccountUseCase_Factory implements Factory<UnlinkBkmAccountUseCase> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public UnlinkBkmAccountUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public UnlinkBkmAccountUseCase get() {
    // The providers are looked up on every call, in parameter order: repository first, then
    // dispatcher.
    return newInstance(paymentRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static UnlinkBkmAccountUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new UnlinkBkmAccountUseCase_Factory(paymentRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Takes already resolved dependencies, so a use case can be built without going through
   * providers; get() also ends here.
   */
  public static UnlinkBkmAccountUseCase newInstance(PaymentRepository paymentRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new UnlinkBkmAccountUseCase(paymentRepository, coroutineDispatcher);
  }
}
