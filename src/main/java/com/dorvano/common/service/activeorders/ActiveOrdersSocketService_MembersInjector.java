/*
 * Fills the injected fields of an ActiveOrdersSocketService from three providers. create and the
 * constructor only store the providers, and nothing is resolved until injectMembers runs. The two
 * fields from the GABaseService parent are set through that class's static setters rather than
 * being set again here, and only the KeyValueDataStore is written by this class.
 */
package com.dorvano.common.service.activeorders;

import com.dorvano.common.service.base.GABaseService_MembersInjector;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActiveOrdersSocketService_MembersInjector implements MembersInjector<ActiveOrdersSocketService> {
  /**
   * Every injectMembers call reads this provider again, so a provider that is not scoped can hand
   * each service instance a fresh Logger.
   */
  public final Provider<Logger> loggerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public ActiveOrdersSocketService_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.loggerProvider = loggerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  public static MembersInjector<ActiveOrdersSocketService> create(Provider<Logger> loggerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new ActiveOrdersSocketService_MembersInjector(loggerProvider, configurationRepositoryProvider, keyValueDataStoreProvider);
  }

  /**
   * Fills the inherited logger and configurationRepository fields first, through the static
   * setters of GABaseService_MembersInjector, and then this class's own keyValueDataStore field.
   */
  @Override
  public void injectMembers(ActiveOrdersSocketService instance) {
    GABaseService_MembersInjector.injectLogger(instance, loggerProvider.get());
    GABaseService_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be reachable from this
   * package, and a null value from the store is stored as it stands.
   */
  @InjectedFieldSignature("com.dorvano.common.service.activeorders.ActiveOrdersSocketService.keyValueDataStore")
  public static void injectKeyValueDataStore(ActiveOrdersSocketService instance,
      KeyValueDataStore keyValueDataStore) {
    instance.keyValueDataStore = keyValueDataStore;
  }
}
