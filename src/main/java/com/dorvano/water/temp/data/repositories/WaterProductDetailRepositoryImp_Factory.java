/*
 * Supplies WaterProductDetailRepositoryImp instances, each built by newInstance around an API data
 * store taken from the stored provider when get is called.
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
public final class WaterProductDetailRepositoryImp_Factory implements Factory<WaterProductDetailRepositoryImp> {
  /**
   * Holding the provider rather than a data store means resolution waits until a repository is
   * actually requested.
   */
  public final Provider<GetirWaterAPIDataStore> apiDataStoreProvider;

  public WaterProductDetailRepositoryImp_Factory(
      Provider<GetirWaterAPIDataStore> apiDataStoreProvider) {
    this.apiDataStoreProvider = apiDataStoreProvider;
  }

  @Override
  public WaterProductDetailRepositoryImp get() {
    // Each call returns a distinct repository, because this class keeps no instance.
    return newInstance(apiDataStoreProvider.get());
  }

  public static WaterProductDetailRepositoryImp_Factory create(
      Provider<GetirWaterAPIDataStore> apiDataStoreProvider) {
    return new WaterProductDetailRepositoryImp_Factory(apiDataStoreProvider);
  }

  public static WaterProductDetailRepositoryImp newInstance(GetirWaterAPIDataStore apiDataStore) {
    return new WaterProductDetailRepositoryImp(apiDataStore);
  }
}
