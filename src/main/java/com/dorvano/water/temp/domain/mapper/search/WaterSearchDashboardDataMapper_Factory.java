/*
 * Builds WaterSearchDashboardDataMapper objects for Dagger, each given a KeyValueDataStore. The
 * store provider is kept from construction. Every get call draws a store from it and passes it
 * through newInstance to the mapper's constructor.
 */
package com.dorvano.water.temp.domain.mapper.search;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterSearchDashboardDataMapper_Factory implements Factory<WaterSearchDashboardDataMapper> {
  public final Provider<KeyValueDataStore> keyValueStoreProvider;

  public WaterSearchDashboardDataMapper_Factory(
      Provider<KeyValueDataStore> keyValueStoreProvider) {
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public WaterSearchDashboardDataMapper get() {
    // Which store instance comes back is up to the provider; this factory caches neither the store
    // nor the resulting mapper.
    return newInstance(keyValueStoreProvider.get());
  }

  public static WaterSearchDashboardDataMapper_Factory create(
      Provider<KeyValueDataStore> keyValueStoreProvider) {
    return new WaterSearchDashboardDataMapper_Factory(keyValueStoreProvider);
  }

  public static WaterSearchDashboardDataMapper newInstance(KeyValueDataStore keyValueStore) {
    return new WaterSearchDashboardDataMapper(keyValueStore);
  }
}
