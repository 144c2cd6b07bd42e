/*
 * Supplies WalkthroughDataSource objects to Dagger by taking a MarketAPIDataStore from the held
 * provider and passing it to the constructor. Nothing is cached, so each get call builds a new
 * instance; create wraps a provider for the graph, while newInstance builds directly from a store
 * already in hand.
 */
package com.dorvano.market.data.remote.datasource.walkthrough;

import com.dorvano.market.api.datastore.MarketAPIDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped, and the qualifier metadata records the
 * qualifier Dagger ties to the data store dependency.
 */
@ScopeMetadata
@QualifierMetadata(
    "com.dorvano.market.injection.dependencies.MarketAPIDataStore2"
)
@DaggerGenerated
public final class WalkthroughDataSource_Factory implements Factory<WalkthroughDataSource> {
  public final Provider<MarketAPIDataStore> dataStoreProvider;

  public WalkthroughDataSource_Factory(Provider<MarketAPIDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public WalkthroughDataSource get() {
    return newInstance(dataStoreProvider.get());
  }

  public static WalkthroughDataSource_Factory create(Provider<MarketAPIDataStore> dataStoreProvider) {
    return new WalkthroughDataSource_Factory(dataStoreProvider);
  }

  public static WalkthroughDataSource newInstance(MarketAPIDataStore dataStore) {
    return new WalkthroughDataSource(dataStore);
  }
}
