/*
 * Supplies SaveProductConfigUseCase objects from a MemoryDataStore and a qualified
 * CoroutineDispatcher. Besides direct requests, GetAndSaveProductConfigUseCase_Factory takes a
 * provider of this use case, so instances made here can end up inside that composite use case.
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
public final class SaveProductConfigUseCase_Factory implements Factory<SaveProductConfigUseCase> {
  // Holds the store provider, and each get() reads it again rather than keeping the first result.
  public final Provider<MemoryDataStore> memoryDataStoreProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SaveProductConfigUseCase_Factory(Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.memoryDataStoreProvider = memoryDataStoreProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SaveProductConfigUseCase get() {
    // The store comes first, then the dispatcher, the order the constructor expects.
    return newInstance(memoryDataStoreProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SaveProductConfigUseCase_Factory create(
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SaveProductConfigUseCase_Factory(memoryDataStoreProvider, coroutineDispatcherProvider);
  }

  // Constructs the use case directly when both dependencies are already available.
  public static SaveProductConfigUseCase newInstance(MemoryDataStore memoryDataStore,
      CoroutineDispatcher coroutineDispatcher) {
    return new SaveProductConfigUseCase(memoryDataStore, coroutineDispatcher);
  }
}
