/*
 * Dagger factory for WaterProductRepositoryImpl: create stores a provider of the API data store,
 * and get resolves it and passes it to newInstance for a new repository.
 */
package com.dorvano.water.temp.data.repositories;

import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterProductRepositoryImpl_Factory implements Factory<WaterProductRepositoryImpl> {
  public final Provider<GetirWaterAPIDataStore> apiDataStoreProvider;

  public WaterProductRepositoryImpl_Factory(
      Provider<GetirWaterAPIDataStore> apiDataStoreProvider) {
    this.apiDataStoreProvider = apiDataStoreProvider;
  }

  @Override
  public WaterProductRepositoryImpl get() {
    // Nothing is cached here, so sharing one repository has to come from scoping outside this
    // class.
    return newInstance(apiDataStoreProvider.get());
  }

  public static WaterProductRepositoryImpl_Factory create(
      Provider<GetirWaterAPIDataStore> apiDataStoreProvider) {
    return new WaterProductRepositoryImpl_Factory(apiDataStoreProvider);
  }

  /**
   * Direct construction for callers that already have the data store.
   */
  public static WaterProductRepositoryImpl newInstance(GetirWaterAPIDataStore apiDataStore) {
    return new WaterProductRepositoryImpl(apiDataStore);
  }
}
