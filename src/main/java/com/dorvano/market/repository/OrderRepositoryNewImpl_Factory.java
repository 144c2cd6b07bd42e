/*
 * Supplies OrderRepositoryNewImpl instances to Dagger from a MemoryDataStore Provider, which get
 * resolves per request before calling newInstance.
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
public final class OrderRepositoryNewImpl_Factory implements Factory<OrderRepositoryNewImpl> {
  public final Provider<MemoryDataStore> storeProvider;

  public OrderRepositoryNewImpl_Factory(Provider<MemoryDataStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public OrderRepositoryNewImpl get() {
    // The store is fetched here rather than in create, so building the factory performs no lookup.
    return newInstance(storeProvider.get());
  }

  public static OrderRepositoryNewImpl_Factory create(Provider<MemoryDataStore> storeProvider) {
    return new OrderRepositoryNewImpl_Factory(storeProvider);
  }

  /**
   * This skips the Provider entirely: the caller supplies the store that goes to the repository
   * constructor.
   */
  public static OrderRepositoryNewImpl newInstance(MemoryDataStore store) {
    return new OrderRepositoryNewImpl(store);
  }
}
