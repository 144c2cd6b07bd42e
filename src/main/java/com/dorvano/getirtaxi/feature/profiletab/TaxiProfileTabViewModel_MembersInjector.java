/*
 * Sets the six members that TaxiProfileTabViewModel inherits from its taxi base view model, after
 * the object already exists, following Dagger's MembersInjector contract. The constructor or
 * create stores one javax.inject Provider per dependency, and injectMembers later pulls a value
 * from each provider and passes it, with the target, to the static helpers of
 * TaxiBaseViewModel_MembersInjector. Apart from the six providers it keeps no state, so one
 * injector can serve any number of view model instances.
 */
package com.dorvano.getirtaxi.feature.profiletab;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TaxiProfileTabViewModel_MembersInjector implements MembersInjector<TaxiProfileTabViewModel> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until injectMembers
   * runs; the next five fields follow the same pattern.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TaxiProfileTabViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the MembersInjector interface so
   * callers depend only on that contract.
   */
  public static MembersInjector<TaxiProfileTabViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TaxiProfileTabViewModel_MembersInjector(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(TaxiProfileTabViewModel instance) {
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }
}
