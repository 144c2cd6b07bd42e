/*
 * Creates SaveLastSelectedPaymentMethodUseCase instances from a coroutine dispatcher and a
 * key-value store, each obtained through a Provider. The QualifierMetadata annotation records the
 * qualifier that picks which dispatcher binding feeds dispatcherProvider. get resolves both
 * providers on every call and hands them to newInstance, so no use case is cached here.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class SaveLastSelectedPaymentMethodUseCase_Factory implements Factory<SaveLastSelectedPaymentMethodUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KeyValueDataStore> storeProvider;

  public SaveLastSelectedPaymentMethodUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<KeyValueDataStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SaveLastSelectedPaymentMethodUseCase get() {
    return newInstance(dispatcherProvider.get(), storeProvider.get());
  }

  public static SaveLastSelectedPaymentMethodUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<KeyValueDataStore> storeProvider) {
    return new SaveLastSelectedPaymentMethodUseCase_Factory(dispatcherProvider, storeProvider);
  }

  /**
   * Being static, it lets code that already holds a dispatcher and a store build the use case
   * directly, without going through the providers.
   */
  public static SaveLastSelectedPaymentMethodUseCase newInstance(CoroutineDispatcher dispatcher,
      KeyValueDataStore store) {
    return new SaveLastSelectedPaymentMethodUseCase(dispatcher, store);
  }
}
