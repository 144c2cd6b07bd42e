/*
 * Builds its use case from the payment repository, the client repository, a key-value data store
 * and a coroutine dispatcher. The constructor or create stores four providers. Each get resolves
 * them in that order and hands the values to newInstance, which calls the use case constructor
 * with the same order. The data store reaches the use case as a resolved instance, so it is
 * whatever its provider returns when get runs.
 */
package com.dorvano.food.domain.usecases.payment;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO dispatcher qualifier is recorded for the dispatcher parameter. No scope is recorded, so
 * no instance is kept between requests.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class GetPaymentActionsUseCase_Factory implements Factory<GetPaymentActionsUseCase> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * The key-value store provider is read on every get alongside the repositories. It is never
   * cached here.
   */
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetPaymentActionsUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Each call builds a new use case. If any of the four providers throws, construction stops
   * before the constructor runs.
   */
  @Override
  public GetPaymentActionsUseCase get() {
    return newInstance(paymentRepositoryProvider.get(), clientRepositoryProvider.get(), keyValueDataStoreProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetPaymentActionsUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetPaymentActionsUseCase_Factory(paymentRepositoryProvider, clientRepositoryProvider, keyValueDataStoreProvider, coroutineDispatcherProvider);
  }

  /**
   * Takes four resolved values and calls the constructor directly. The order must match the
   * constructor, because the two repository types sit next to each other.
   */
  public static GetPaymentActionsUseCase newInstance(PaymentRepository paymentRepository,
      ClientRepository clientRepository, KeyValueDataStore keyValueDataStore,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetPaymentActionsUseCase(paymentRepository, clientRepository, keyValueDataStore, coroutineDispatcher);
  }
}
