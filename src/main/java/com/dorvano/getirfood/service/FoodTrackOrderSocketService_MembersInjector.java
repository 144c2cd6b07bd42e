/*
 * Dagger members injector that fills the injected fields of a FoodTrackOrderSocketService from
 * three providers. The logger and configuration repository are set through the static helpers of
 * GABaseService_MembersInjector, while the key-value store is written straight to the service's
 * own field. A value is pulled from each provider every time injectMembers runs.
 */
package com.dorvano.getirfood.service;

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
    "rawtypes"
})
public final class FoodTrackOrderSocketService_MembersInjector implements MembersInjector<FoodTrackOrderSocketService> {
  public final Provider<Logger> loggerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public FoodTrackOrderSocketService_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.loggerProvider = loggerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  public static MembersInjector<FoodTrackOrderSocketService> create(
      Provider<Logger> loggerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new FoodTrackOrderSocketService_MembersInjector(loggerProvider, configurationRepositoryProvider, keyValueDataStoreProvider);
  }

  @Override
  public void injectMembers(FoodTrackOrderSocketService instance) {
    // The order follows the class hierarchy: the two GABaseService fields are set first, then the
    // service's own keyValueDataStore.
    GABaseService_MembersInjector.injectLogger(instance, loggerProvider.get());
    GABaseService_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
  }

  // Writes the field directly, so keyValueDataStore must stay visible to this package for this to
  // compile.
  @InjectedFieldSignature("com.dorvano.getirfood.service.FoodTrackOrderSocketService.keyValueDataStore")
  public static void injectKeyValueDataStore(FoodTrackOrderSocketService instance,
      KeyValueDataStore keyValueDataStore) {
    instance.keyValueDataStore = keyValueDataStore;
  }
}
