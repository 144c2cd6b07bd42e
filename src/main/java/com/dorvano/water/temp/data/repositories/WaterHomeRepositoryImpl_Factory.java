/*
 * Produces WaterHomeRepositoryImpl instances from three dependencies: a home memory data store, a
 * basket memory data store and the API data store. Each is held as a provider, resolved only when
 * get runs, and passed to newInstance, which calls the repository constructor. The basket and
 * order repository factories take the same basket memory store type, so whether these repositories
 * share one basket depends on how that binding is scoped.
 */
package com.dorvano.water.temp.data.repositories;

import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStore;
import com.dorvano.water.temp.data.local.datastore.WaterBasketMemoryDataStore;
import com.dorvano.water.temp.data.local.datastore.WaterHomeMemoryDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterHomeRepositoryImpl_Factory implements Factory<WaterHomeRepositoryImpl> {
  public final Provider<WaterHomeMemoryDataStore> homeMemoryDataStoreProvider;

  public final Provider<WaterBasketMemoryDataStore> basketMemoryDataStoreProvider;

  public final Provider<GetirWaterAPIDataStore> apiDataStoreProvider;

  public WaterHomeRepositoryImpl_Factory(
      Provider<WaterHomeMemoryDataStore> homeMemoryDataStoreProvider,
      Provider<WaterBasketMemoryDataStore> basketMemoryDataStoreProvider,
      Provider<GetirWaterAPIDataStore> apiDataStoreProvider) {
    this.homeMemoryDataStoreProvider = homeMemoryDataStoreProvider;
    this.basketMemoryDataStoreProvider = basketMemoryDataStoreProvider;
    this.apiDataStoreProvider = apiDataStoreProvider;
  }

  @Override
  public WaterHomeRepositoryImpl get() {
    // The providers are resolved left to right: home, then basket, then API. This order must match
    // newInstance's parameters, and because nothing is cached, every call builds a new repository.
    return newInstance(homeMemoryDataStoreProvider.get(), basketMemoryDataStoreProvider.get(), apiDataStoreProvider.get());
  }

  public static WaterHomeRepositoryImpl_Factory create(
      Provider<WaterHomeMemoryDataStore> homeMemoryDataStoreProvider,
      Provider<WaterBasketMemoryDataStore> basketMemoryDataStoreProvider,
      Provider<GetirWaterAPIDataStore> apiDataStoreProvider) {
    return new WaterHomeRepositoryImpl_Factory(homeMemoryDataStoreProvider, basketMemoryDataStoreProvider, apiDataStoreProvider);
  }

  public static WaterHomeRepositoryImpl newInstance(WaterHomeMemoryDataStore homeMemoryDataStore,
      WaterBasketMemoryDataStore basketMemoryDataStore, GetirWaterAPIDataStore apiDataStore) {
    return new WaterHomeRepositoryImpl(homeMemoryDataStore, basketMemoryDataStore, apiDataStore);
  }
}
