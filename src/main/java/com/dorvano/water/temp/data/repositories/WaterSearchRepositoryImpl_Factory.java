/*
 * Dagger factory for WaterSearchRepositoryImpl that resolves the API data store through its
 * provider on every get and wraps it in a new repository.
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
public final class WaterSearchRepositoryImpl_Factory implements Factory<WaterSearchRepositoryImpl> {
  public final Provider<GetirWaterAPIDataStore> apiDataStoreProvider;

  public WaterSearchRepositoryImpl_Factory(Provider<GetirWaterAPIDataStore> apiDataStoreProvider) {
    this.apiDataStoreProvider = apiDataStoreProvider;
  }

  @Override
  public WaterSearchRepositoryImpl get() {
    // Resolution happens here, not in create, so any exception from the provider shows up only
    // when a repository is requested.
    return newInstance(apiDataStoreProvider.get());
  }

  public static WaterSearchRepositoryImpl_Factory create(
      Provider<GetirWaterAPIDataStore> apiDataStoreProvider) {
    return new WaterSearchRepositoryImpl_Factory(apiDataStoreProvider);
  }

  /**
   * Constructor shortcut for callers that already hold a data store.
   */
  public static WaterSearchRepositoryImpl newInstance(GetirWaterAPIDataStore apiDataStore) {
    return new WaterSearchRepositoryImpl(apiDataStore);
  }
}
