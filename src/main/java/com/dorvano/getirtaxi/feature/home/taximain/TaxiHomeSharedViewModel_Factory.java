/*
 * Creates TaxiHomeSharedViewModel objects for injection. get() builds the view model with its
 * no-argument constructor. It then sets the six base-class fields through
 * TaxiBaseViewModel_MembersInjector, using one value from each provider. This is the same
 * injection, in the same order, that TaxiHomeSharedViewModel_MembersInjector.injectMembers
 * performs on an existing instance. newInstance alone returns an object with none of those fields
 * set.
 */
package com.dorvano.getirtaxi.feature.home.taximain;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiHomeSharedViewModel_Factory implements Factory<TaxiHomeSharedViewModel> {
  /**
   * Each field holds a provider, not a value, so every get() asks all six providers again.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TaxiHomeSharedViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider,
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

  @Override
  public TaxiHomeSharedViewModel get() {
    // The constructor takes no dependencies, so any code in it runs before the base fields below
    // are injected and sees them not yet set.
    TaxiHomeSharedViewModel instance = newInstance();
    // Order is client, configuration, key-value store, environment, address, analytics. A provider
    // that throws ends get() with no instance returned.
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Each get() returns a new, fully injected instance. This factory caches nothing.
    return instance;
  }

  public static TaxiHomeSharedViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TaxiHomeSharedViewModel_Factory(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Returns an uninjected instance. Callers who use it directly and need the base fields must
   * inject them separately.
   */
  public static TaxiHomeSharedViewModel newInstance() {
    return new TaxiHomeSharedViewModel();
  }
}
