/*
 * Supplies GetPendingPaymentUseCase objects to Dagger by holding a TaxiRepository provider and a
 * CoroutineDispatcher provider. Each get() turns them into concrete values and forwards them to
 * newInstance, which constructs the use case with the repository first and the dispatcher second.
 */
package com.dorvano.getirtaxi.domain.usecase.pendingpayment;

import com.dorvano.getirtaxi.domain.repository.TaxiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An IoDispatcher qualifier is recorded among the constructor dependencies, and no scope is
 * declared.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPendingPaymentUseCase_Factory implements Factory<GetPendingPaymentUseCase> {
  public final Provider<TaxiRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPendingPaymentUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPendingPaymentUseCase get() {
    // Each call reads both providers once and builds a new use case. A provider that throws leaves
    // no instance behind.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPendingPaymentUseCase_Factory create(
      Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPendingPaymentUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Builds the use case directly from ready values, with no provider lookup involved.
  public static GetPendingPaymentUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetPendingPaymentUseCase(repository, dispatcher);
  }
}
