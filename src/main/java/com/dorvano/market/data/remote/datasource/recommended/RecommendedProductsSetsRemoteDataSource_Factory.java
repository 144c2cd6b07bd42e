/*
 * Provides RecommendedProductsSetsRemoteDataSource objects to Dagger from a single
 * MarketAPIDataStore provider. Unlike the factories that forward a Provider, get resolves the
 * store right away, so each data source is built with a concrete store instance. The qualifier
 * metadata is empty, so the store is bound without a qualifier.
 */
package com.dorvano.market.data.remote.datasource.recommended;

import com.dorvano.market.api.datastore.MarketAPIDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RecommendedProductsSetsRemoteDataSource_Factory implements Factory<RecommendedProductsSetsRemoteDataSource> {
  public final Provider<MarketAPIDataStore> dataStoreProvider;

  public RecommendedProductsSetsRemoteDataSource_Factory(
      Provider<MarketAPIDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RecommendedProductsSetsRemoteDataSource get() {
    // The store provider is called once per get, before the data source constructor runs.
    return newInstance(dataStoreProvider.get());
  }

  public static RecommendedProductsSetsRemoteDataSource_Factory create(
      Provider<MarketAPIDataStore> dataStoreProvider) {
    return new RecommendedProductsSetsRemoteDataSource_Factory(dataStoreProvider);
  }

  /**
   * Accepts a resolved store, not a provider.
   */
  public static RecommendedProductsSetsRemoteDataSource newInstance(
      MarketAPIDataStore dataStore) {
    return new RecommendedProductsSetsRemoteDataSource(dataStore);
  }
}
