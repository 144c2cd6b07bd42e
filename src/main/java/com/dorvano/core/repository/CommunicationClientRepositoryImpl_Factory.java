/*
 * Dagger factory that builds a CommunicationClientRepositoryImpl from a provider of its single
 * data store. get() asks the provider for a store and passes it to newInstance, which calls the
 * constructor directly, so each get() returns a new repository. create only wraps a provider and
 * resolves nothing.
 */
package com.dorvano.core.repository;

import com.dorvano.core.api.datastore.CommunicationClientApiGatewayDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunicationClientRepositoryImpl_Factory implements Factory<CommunicationClientRepositoryImpl> {
  public final Provider<CommunicationClientApiGatewayDataStore> storeProvider;

  public CommunicationClientRepositoryImpl_Factory(
      Provider<CommunicationClientApiGatewayDataStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public CommunicationClientRepositoryImpl get() {
    return newInstance(storeProvider.get());
  }

  public static CommunicationClientRepositoryImpl_Factory create(
      Provider<CommunicationClientApiGatewayDataStore> storeProvider) {
    return new CommunicationClientRepositoryImpl_Factory(storeProvider);
  }

  public static CommunicationClientRepositoryImpl newInstance(
      CommunicationClientApiGatewayDataStore store) {
    return new CommunicationClientRepositoryImpl(store);
  }
}
