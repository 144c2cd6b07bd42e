/*
 * Supplies RecommendedProductsRepositoryImpl instances to Dagger. They are backed by a
 * MemoryDataStore rather than a remote data source, resolved from a Provider in get and passed to
 * newInstance.
 */
package com.dorvano.market.repository;

import com.dorvano.common.api.datastore.MemoryDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecommendedProductsRepositoryImpl_Factory implements Factory<RecommendedProductsRepositoryImpl> {
  /**
   * The Provider is queried on every get call, so the store is never looked up when the factory is
   * made.
   */
  public final Provider<MemoryDataStore> storeProvider;

  public RecommendedProductsRepositoryImpl_Factory(Provider<MemoryDataStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public RecommendedProductsRepositoryImpl get() {
    return newInstance(storeProvider.get());
  }

  public static RecommendedProductsRepositoryImpl_Factory create(
      Provider<MemoryDataStore> storeProvider) {
    return new RecommendedProductsRepositoryImpl_Factory(storeProvider);
  }

  public static RecommendedProductsRepositoryImpl newInstance(MemoryDataStore store) {
    // Each call constructs a new repository around the given store.
    return new RecommendedProductsRepositoryImpl(store);
  }
}
