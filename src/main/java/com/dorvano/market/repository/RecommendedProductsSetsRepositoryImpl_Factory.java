/*
 * Supplies RecommendedProductsSetsRepositoryImpl instances to Dagger from two Providers, one for a
 * RecommendedProductsSetsRemoteDataSource and one for a MemoryDataStore. get resolves both and
 * hands them to newInstance, which passes them to the constructor in that order.
 */
package com.dorvano.market.repository;

import com.dorvano.common.api.datastore.MemoryDataStore;
import com.dorvano.market.data.remote.datasource.recommended.RecommendedProductsSetsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecommendedProductsSetsRepositoryImpl_Factory implements Factory<RecommendedProductsSetsRepositoryImpl> {
  public final Provider<RecommendedProductsSetsRemoteDataSource> dataSourceProvider;

  /**
   * This Provider is independent of dataSourceProvider. The two are resolved separately, once
   * each, per get call.
   */
  public final Provider<MemoryDataStore> storeProvider;

  public RecommendedProductsSetsRepositoryImpl_Factory(
      Provider<RecommendedProductsSetsRemoteDataSource> dataSourceProvider,
      Provider<MemoryDataStore> storeProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public RecommendedProductsSetsRepositoryImpl get() {
    // Java evaluates arguments left to right, so the data source is resolved before the store. If
    // that lookup throws, the store is never requested.
    return newInstance(dataSourceProvider.get(), storeProvider.get());
  }

  public static RecommendedProductsSetsRepositoryImpl_Factory create(
      Provider<RecommendedProductsSetsRemoteDataSource> dataSourceProvider,
      Provider<MemoryDataStore> storeProvider) {
    return new RecommendedProductsSetsRepositoryImpl_Factory(dataSourceProvider, storeProvider);
  }

  public static RecommendedProductsSetsRepositoryImpl newInstance(
      RecommendedProductsSetsRemoteDataSource dataSource, MemoryDataStore store) {
    return new RecommendedProductsSetsRepositoryImpl(dataSource, store);
  }
}
