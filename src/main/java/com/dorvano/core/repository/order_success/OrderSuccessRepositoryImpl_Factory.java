/*
 * Builds OrderSuccessRepositoryImpl objects for Dagger from a provider of the client gateway data
 * store. Each get() call reads a data store from the provider and constructs a new repository.
 * create() only wraps the provider.
 */
package com.dorvano.core.repository.order_success;

import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderSuccessRepositoryImpl_Factory implements Factory<OrderSuccessRepositoryImpl> {
  public final Provider dataStoreProvider;

  public OrderSuccessRepositoryImpl_Factory(
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OrderSuccessRepositoryImpl get() {
    return newInstance((ClientAPIGatewayCoreDataStore) dataStoreProvider.get());
  }

  public static OrderSuccessRepositoryImpl_Factory create(
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider) {
    return new OrderSuccessRepositoryImpl_Factory(dataStoreProvider);
  }

  /**
   * Builds directly from a data store already in hand and does not go through any provider.
   */
  public static OrderSuccessRepositoryImpl newInstance(ClientAPIGatewayCoreDataStore dataStore) {
    return new OrderSuccessRepositoryImpl(dataStore);
  }
}
