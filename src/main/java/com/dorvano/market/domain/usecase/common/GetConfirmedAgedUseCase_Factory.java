/*
 * Creates GetConfirmedAgedUseCase objects from a KeyValueDataStore and a CoroutineDispatcher. The
 * constructor only keeps the two providers, and no value is pulled until get() runs. get() then
 * forwards the resolved store and dispatcher to newInstance, the single spot where the use case is
 * constructed. create mirrors the constructor for wiring code.
 */
package com.dorvano.market.domain.usecase.common;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetConfirmedAgedUseCase_Factory implements Factory<GetConfirmedAgedUseCase> {
  public final Provider<KeyValueDataStore> storeProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetConfirmedAgedUseCase_Factory(Provider<KeyValueDataStore> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetConfirmedAgedUseCase get() {
    // The store provider is queried first, then the dispatcher provider, once each. If either
    // throws, no use case is built, and two calls give two separate objects.
    return newInstance(storeProvider.get(), dispatcherProvider.get());
  }

  public static GetConfirmedAgedUseCase_Factory create(Provider<KeyValueDataStore> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetConfirmedAgedUseCase_Factory(storeProvider, dispatcherProvider);
  }

  public static GetConfirmedAgedUseCase newInstance(KeyValueDataStore store,
      CoroutineDispatcher dispatcher) {
    return new GetConfirmedAgedUseCase(store, dispatcher);
  }
}
