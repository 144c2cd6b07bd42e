/*
 * Builds MultiNetDataSourceImpl objects for Dagger from a provider of the client gateway data
 * store. get() asks the provider for a data store on every call and passes it to newInstance(),
 * which calls the constructor.
 */
package com.dorvano.core.repository.multinet;

import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultiNetDataSourceImpl_Factory implements Factory<MultiNetDataSourceImpl> {
  public final Provider dataStoreProvider;

  public MultiNetDataSourceImpl_Factory(
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MultiNetDataSourceImpl get() {
    // The cast is needed because the field is a raw Provider, whose get() returns Object.
    return newInstance((ClientAPIGatewayCoreDataStore) dataStoreProvider.get());
  }

  public static MultiNetDataSourceImpl_Factory create(
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider) {
    return new MultiNetDataSourceImpl_Factory(dataStoreProvider);
  }

  public static MultiNetDataSourceImpl newInstance(
      ClientAPIGatewayCoreDataStore dataStore) {
    return new MultiNetDataSourceImpl(dataStore);
  }
}
