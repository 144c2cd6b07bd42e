/*
 * Supplies AutoCompleteDataSource objects to Dagger. The factory stores a MarketAPIDataStore
 * provider and passes that provider itself into each new data source, so the store is resolved
 * only when the data source asks for it, never by this factory.
 */
package com.dorvano.market.data.remote.datasource.search;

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
public final class AutoCompleteDataSource_Factory implements Factory<AutoCompleteDataSource> {
  public final Provider<MarketAPIDataStore> dataStoreProvider;

  public AutoCompleteDataSource_Factory(Provider<MarketAPIDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AutoCompleteDataSource get() {
    // Passes the provider, not its result, so no store lookup happens here.
    return newInstance(dataStoreProvider);
  }

  public static AutoCompleteDataSource_Factory create(
      Provider<MarketAPIDataStore> dataStoreProvider) {
    return new AutoCompleteDataSource_Factory(dataStoreProvider);
  }

  // The argument is a Provider, which keeps the store lookup deferred.
  public static AutoCompleteDataSource newInstance(Provider<MarketAPIDataStore> dataStoreProvider) {
    return new AutoCompleteDataSource(dataStoreProvider);
  }
}
