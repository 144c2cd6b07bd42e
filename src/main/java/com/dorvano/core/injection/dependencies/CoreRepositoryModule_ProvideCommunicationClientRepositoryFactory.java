/*
 * Supplies CommunicationClientRepository from one CommunicationClientApiGatewayDataStore provider,
 * delegating creation to CoreRepositoryModule.INSTANCE.provideCommunicationClientRepository and
 * guarding against a null result.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.core.api.datastore.CommunicationClientApiGatewayDataStore;
import com.dorvano.core.repository.CommunicationClientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreRepositoryModule_ProvideCommunicationClientRepositoryFactory implements Factory<CommunicationClientRepository> {
  /**
   * Resolved only inside get, so wiring this factory does not require the data store to exist yet.
   */
  public final Provider<CommunicationClientApiGatewayDataStore> communicationClientDataStoreProvider;

  public CoreRepositoryModule_ProvideCommunicationClientRepositoryFactory(
      Provider<CommunicationClientApiGatewayDataStore> communicationClientDataStoreProvider) {
    this.communicationClientDataStoreProvider = communicationClientDataStoreProvider;
  }

  @Override
  public CommunicationClientRepository get() {
    // Each call produces a new module invocation; the factory holds no cached repository.
    return provideCommunicationClientRepository(communicationClientDataStoreProvider.get());
  }

  /**
   * Static shortcut equal to calling the constructor with the same provider.
   */
  public static CoreRepositoryModule_ProvideCommunicationClientRepositoryFactory create(
      Provider<CommunicationClientApiGatewayDataStore> communicationClientDataStoreProvider) {
    return new CoreRepositoryModule_ProvideCommunicationClientRepositoryFactory(communicationClientDataStoreProvider);
  }

  public static CommunicationClientRepository provideCommunicationClientRepository(
      CommunicationClientApiGatewayDataStore dataStore) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get never see null.
    return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.provideCommunicationClientRepository(dataStore));
  }
}
