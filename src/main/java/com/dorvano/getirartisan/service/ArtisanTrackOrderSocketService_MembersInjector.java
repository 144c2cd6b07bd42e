/*
 * Fills the injectable fields of an ArtisanTrackOrderSocketService from three Dagger providers. A
 * caller builds the injector through create or the constructor, then calls injectMembers on an
 * existing instance, and each call asks every provider for a value through get. The logger and
 * configuration repository are set through the base-service injector. The key-value store is
 * written directly by a static helper, which needs that field to be reachable from this package.
 */
package com.dorvano.getirartisan.service;

import com.dorvano.common.service.base.GABaseService_MembersInjector;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArtisanTrackOrderSocketService_MembersInjector implements MembersInjector<ArtisanTrackOrderSocketService> {
  public final Provider<Logger> loggerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public ArtisanTrackOrderSocketService_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.loggerProvider = loggerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  public static MembersInjector<ArtisanTrackOrderSocketService> create(
      Provider<Logger> loggerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new ArtisanTrackOrderSocketService_MembersInjector(loggerProvider, configurationRepositoryProvider, keyValueDataStoreProvider);
  }

  /**
   * The base-service fields are set first, then the field declared on the service itself.
   */
  @Override
  public void injectMembers(ArtisanTrackOrderSocketService instance) {
    GABaseService_MembersInjector.injectLogger(instance, loggerProvider.get());
    GABaseService_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.getirartisan.service.ArtisanTrackOrderSocketService.keyValueDataStore")
  public static void injectKeyValueDataStore(ArtisanTrackOrderSocketService instance,
      KeyValueDataStore keyValueDataStore) {
    instance.keyValueDataStore = keyValueDataStore;
  }
}
