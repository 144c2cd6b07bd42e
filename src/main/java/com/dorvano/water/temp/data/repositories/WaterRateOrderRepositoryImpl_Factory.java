/*
 * Builds WaterRateOrderRepositoryImpl instances from the API data store and a
 * WaterRatableOrderDataStore, both held as providers and resolved only inside get. The resolved
 * values go to newInstance in the same order as the repository constructor takes them.
 */
package com.dorvano.water.temp.data.repositories;

import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStore;
import com.dorvano.water.temp.data.local.datastore.WaterRatableOrderDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterRateOrderRepositoryImpl_Factory implements Factory<WaterRateOrderRepositoryImpl> {
  public final Provider<GetirWaterAPIDataStore> apiDataStoreProvider;

  /**
   * This is the only factory in this group that takes this data store, and whether it is shared
   * depends on its own binding.
   */
  public final Provider<WaterRatableOrderDataStore> ratableOrderDataStoreProvider;

  public WaterRateOrderRepositoryImpl_Factory(
      Provider<GetirWaterAPIDataStore> apiDataStoreProvider,
      Provider<WaterRatableOrderDataStore> ratableOrderDataStoreProvider) {
    this.apiDataStoreProvider = apiDataStoreProvider;
    this.ratableOrderDataStoreProvider = ratableOrderDataStoreProvider;
  }

  @Override
  public WaterRateOrderRepositoryImpl get() {
    // The API store is resolved first and the ratable store second, and each call produces a new
    // repository.
    return newInstance(apiDataStoreProvider.get(), ratableOrderDataStoreProvider.get());
  }

  public static WaterRateOrderRepositoryImpl_Factory create(
      Provider<GetirWaterAPIDataStore> apiDataStoreProvider,
      Provider<WaterRatableOrderDataStore> ratableOrderDataStoreProvider) {
    return new WaterRateOrderRepositoryImpl_Factory(apiDataStoreProvider, ratableOrderDataStoreProvider);
  }

  public static WaterRateOrderRepositoryImpl newInstance(GetirWaterAPIDataStore apiDataStore,
      WaterRatableOrderDataStore ratableOrderDataStore) {
    return new WaterRateOrderRepositoryImpl(apiDataStore, ratableOrderDataStore);
  }
}
