/*
 * Supplies DiscoverByListDataSource objects to Dagger: create wraps a Provider of
 * MarketAPIDataStore in a factory, and each get call builds a data source through newInstance. The
 * Provider itself is handed over rather than a resolved store, so the data store is looked up only
 * when the data source asks its provider for it.
 */
package com.dorvano.market.data.remote.datasource.dbl;

import com.dorvano.market.api.datastore.MarketAPIDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.market.injection.dependencies.MarketAPIDataStore2"
})
public final class DiscoverByListDataSource_Factory implements Factory<DiscoverByListDataSource> {
  // Never queried by this factory; it is only forwarded.
  public final Provider<MarketAPIDataStore> dataStoreProvider;

  public DiscoverByListDataSource_Factory(Provider<MarketAPIDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DiscoverByListDataSource get() {
    // No scope is recorded in the metadata, and every call reaches a new expression, so each call
    // returns a distinct data source.
    return newInstance(dataStoreProvider);
  }

  public static DiscoverByListDataSource_Factory create(
      Provider<MarketAPIDataStore> dataStoreProvider) {
    return new DiscoverByListDataSource_Factory(dataStoreProvider);
  }

  public static DiscoverByListDataSource newInstance(
      Provider<MarketAPIDataStore> dataStoreProvider) {
    return new DiscoverByListDataSource(dataStoreProvider);
  }
}
