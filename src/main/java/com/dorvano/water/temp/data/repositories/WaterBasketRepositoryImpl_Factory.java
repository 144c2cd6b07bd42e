/*
 * Supplies WaterBasketRepositoryImpl instances to Dagger by pulling an API data store and a basket
 * memory data store from two providers and passing them to newInstance. create wraps the providers
 * in a factory, and get can then be called any number of times.
 */
package com.dorvano.water.temp.data.repositories;

import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStore;
import com.dorvano.water.temp.data.local.datastore.WaterBasketMemoryDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterBasketRepositoryImpl_Factory implements Factory<WaterBasketRepositoryImpl> {
  public final Provider<GetirWaterAPIDataStore> apiDataStoreProvider;

  public final Provider<WaterBasketMemoryDataStore> memoryDataStoreProvider;

  public WaterBasketRepositoryImpl_Factory(Provider<GetirWaterAPIDataStore> apiDataStoreProvider,
      Provider<WaterBasketMemoryDataStore> memoryDataStoreProvider) {
    this.apiDataStoreProvider = apiDataStoreProvider;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
  }

  @Override
  public WaterBasketRepositoryImpl get() {
    // The API store is fetched before the memory store, and the arguments must stay in the
    // constructor's parameter order. Each call yields a new repository.
    return newInstance(apiDataStoreProvider.get(), memoryDataStoreProvider.get());
  }

  public static WaterBasketRepositoryImpl_Factory create(
      Provider<GetirWaterAPIDataStore> apiDataStoreProvider,
      Provider<WaterBasketMemoryDataStore> memoryDataStoreProvider) {
    return new WaterBasketRepositoryImpl_Factory(apiDataStoreProvider, memoryDataStoreProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a repository without going through
   * providers.
   */
  public static WaterBasketRepositoryImpl newInstance(GetirWaterAPIDataStore apiDataStore,
      WaterBasketMemoryDataStore memoryDataStore) {
    return new WaterBasketRepositoryImpl(apiDataStore, memoryDataStore);
  }
}
