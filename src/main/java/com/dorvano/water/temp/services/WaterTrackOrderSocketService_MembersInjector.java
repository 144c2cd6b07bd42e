/*
 * Fills the injectable fields of WaterTrackOrderSocketService from three providers. It sets the
 * logger and configuration repository on GABaseService through that class's injector, then sets
 * the service's own key-value store. The Hilt base class runs this from onCreate, ahead of the
 * base class onCreate.
 */
package com.dorvano.water.temp.services;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WaterTrackOrderSocketService_MembersInjector implements MembersInjector<WaterTrackOrderSocketService> {
  // The logger and configuration providers serve the base class, and the key-value store provider
  // serves this service.
  public final Provider<Logger> loggerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public WaterTrackOrderSocketService_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.loggerProvider = loggerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  public static MembersInjector<WaterTrackOrderSocketService> create(
      Provider<Logger> loggerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new WaterTrackOrderSocketService_MembersInjector(loggerProvider, configurationRepositoryProvider, keyValueDataStoreProvider);
  }

  @Override
  public void injectMembers(WaterTrackOrderSocketService instance) {
    // Base-class fields come first, and each provider is asked once per call. If a provider fails,
    // the fields after it stay unset.
    GABaseService_MembersInjector.injectLogger(instance, loggerProvider.get());
    GABaseService_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.water.temp.services.WaterTrackOrderSocketService.keyValueDataStore")
  public static void injectKeyValueDataStore(WaterTrackOrderSocketService instance,
      KeyValueDataStore keyValueDataStore) {
    // A plain assignment that stores the provider's instance unchanged.
    instance.keyValueDataStore = keyValueDataStore;
  }
}
