/*
 * Supplies GetProductConfigForKeyUseCase objects from a MemoryDataStore and a qualified
 * CoroutineDispatcher. It takes the same two dependency types as SaveProductConfigUseCase_Factory.
 * If both factories' MemoryDataStore bindings return one shared object, both use cases work on the
 * same store.
 */
package com.dorvano.market.domain.usecase.product;

import com.dorvano.common.api.datastore.MemoryDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetProductConfigForKeyUseCase_Factory implements Factory<GetProductConfigForKeyUseCase> {
  // Resolved anew on each get(), so the store's lifetime is set by its own binding, not by this
  // factory.
  public final Provider<MemoryDataStore> memoryDataStoreProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetProductConfigForKeyUseCase_Factory(
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.memoryDataStoreProvider = memoryDataStoreProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetProductConfigForKeyUseCase get() {
    // The store comes first, then the dispatcher, matching the constructor.
    return newInstance(memoryDataStoreProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetProductConfigForKeyUseCase_Factory create(
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetProductConfigForKeyUseCase_Factory(memoryDataStoreProvider, coroutineDispatcherProvider);
  }

  // Builds the use case from a store and dispatcher supplied directly.
  public static GetProductConfigForKeyUseCase newInstance(MemoryDataStore memoryDataStore,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetProductConfigForKeyUseCase(memoryDataStore, coroutineDispatcher);
  }
}
