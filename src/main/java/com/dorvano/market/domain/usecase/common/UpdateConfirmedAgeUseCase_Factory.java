/*
 * Produces UpdateConfirmedAgeUseCase from a KeyValueDataStore and a CoroutineDispatcher. Both
 * providers are stored once in the constructor and read only when get() runs. get() passes the
 * resolved values to newInstance, the single place the use case is constructed. create mirrors the
 * constructor, and newInstance also accepts ready values directly.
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
public final class UpdateConfirmedAgeUseCase_Factory implements Factory<UpdateConfirmedAgeUseCase> {
  public final Provider<KeyValueDataStore> storeProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateConfirmedAgeUseCase_Factory(Provider<KeyValueDataStore> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateConfirmedAgeUseCase get() {
    // The store provider is queried before the dispatcher provider. Each call builds a fresh use
    // case, and an exception from either provider aborts the build.
    return newInstance(storeProvider.get(), dispatcherProvider.get());
  }

  public static UpdateConfirmedAgeUseCase_Factory create(Provider<KeyValueDataStore> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateConfirmedAgeUseCase_Factory(storeProvider, dispatcherProvider);
  }

  public static UpdateConfirmedAgeUseCase newInstance(KeyValueDataStore store,
      CoroutineDispatcher dispatcher) {
    return new UpdateConfirmedAgeUseCase(store, dispatcher);
  }
}
