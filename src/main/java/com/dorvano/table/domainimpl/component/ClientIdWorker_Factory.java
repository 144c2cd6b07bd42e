/*
 * Builds ClientIdWorker objects from a ClientApi and a ClientStorage, each fetched through its own
 * Provider. A graph calls create once with the two providers and then calls get whenever it needs
 * a worker. newInstance calls the constructor directly for callers that already hold both
 * dependencies.
 */
package com.dorvano.table.domainimpl.component;

import com.dorvano.table.api.ClientApi;
import com.dorvano.table.persistence.storage.ClientStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ClientIdWorker_Factory implements Factory<ClientIdWorker> {
  public final Provider<ClientApi> clientApiProvider;

  public final Provider<ClientStorage> clientStorageProvider;

  public ClientIdWorker_Factory(Provider<ClientApi> clientApiProvider,
      Provider<ClientStorage> clientStorageProvider) {
    this.clientApiProvider = clientApiProvider;
    this.clientStorageProvider = clientStorageProvider;
  }

  /**
   * Each call asks both providers again and returns a new worker, so whether workers share one API
   * or storage object is decided only by the providers passed to create.
   */
  @Override
  public ClientIdWorker get() {
    return newInstance(clientApiProvider.get(), clientStorageProvider.get());
  }

  public static ClientIdWorker_Factory create(Provider<ClientApi> clientApiProvider,
      Provider<ClientStorage> clientStorageProvider) {
    return new ClientIdWorker_Factory(clientApiProvider, clientStorageProvider);
  }

  public static ClientIdWorker newInstance(ClientApi clientApi, ClientStorage clientStorage) {
    return new ClientIdWorker(clientApi, clientStorage);
  }
}
