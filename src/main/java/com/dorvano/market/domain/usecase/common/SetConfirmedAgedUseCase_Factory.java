/*
 * Creates SetConfirmedAgedUseCase objects from a KeyValueDataStore and a CoroutineDispatcher. The
 * providers for both are fixed at construction. get() resolves them and forwards the values to
 * newInstance, which performs the only constructor call. create is the static form of the
 * constructor, and newInstance suits callers that already hold a store and dispatcher.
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
public final class SetConfirmedAgedUseCase_Factory implements Factory<SetConfirmedAgedUseCase> {
  public final Provider<KeyValueDataStore> storeProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetConfirmedAgedUseCase_Factory(Provider<KeyValueDataStore> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetConfirmedAgedUseCase get() {
    // The store is resolved first and the dispatcher second. Every call returns a separate use
    // case, and a throwing provider means no use case is returned.
    return newInstance(storeProvider.get(), dispatcherProvider.get());
  }

  public static SetConfirmedAgedUseCase_Factory create(Provider<KeyValueDataStore> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetConfirmedAgedUseCase_Factory(storeProvider, dispatcherProvider);
  }

  public static SetConfirmedAgedUseCase newInstance(KeyValueDataStore store,
      CoroutineDispatcher dispatcher) {
    return new SetConfirmedAgedUseCase(store, dispatcher);
  }
}
