/*
 * Dagger factory for WaterPreviousOrderRepositoryImpl that resolves the API data store from its
 * provider on each get and builds a new repository around it.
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
public final class WaterPreviousOrderRepositoryImpl_Factory implements Factory<WaterPreviousOrderRepositoryImpl> {
  public final Provider<GetirWaterAPIDataStore> apiDataStoreProvider;

  public WaterPreviousOrderRepositoryImpl_Factory(
      Provider<GetirWaterAPIDataStore> apiDataStoreProvider) {
    this.apiDataStoreProvider = apiDataStoreProvider;
  }

  @Override
  public WaterPreviousOrderRepositoryImpl get() {
    // The provider is asked on every call, so two repositories may or may not share a data store,
    // depending on that binding's scope.
    return newInstance(apiDataStoreProvider.get());
  }

  public static WaterPreviousOrderRepositoryImpl_Factory create(
      Provider<GetirWaterAPIDataStore> apiDataStoreProvider) {
    return new WaterPreviousOrderRepositoryImpl_Factory(apiDataStoreProvider);
  }

  /**
   * Skips the providers for callers that already hold a data store.
   */
  public static WaterPreviousOrderRepositoryImpl newInstance(GetirWaterAPIDataStore apiDataStore) {
    return new WaterPreviousOrderRepositoryImpl(apiDataStore);
  }
}
